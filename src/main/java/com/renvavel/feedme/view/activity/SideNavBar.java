/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.renvavel.feedme.view.activity;

public class SideNavBar {
}
