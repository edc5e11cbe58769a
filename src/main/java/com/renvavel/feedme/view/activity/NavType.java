/*
 * The three modes of the top-left nav button that renderNavAndTitle wires.
 */
package com.renvavel.feedme.view.activity;

public enum NavType {
	DRAWER, BACK, NONE
}
