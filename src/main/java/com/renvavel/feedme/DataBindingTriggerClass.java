/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvavel.feedme;

public class DataBindingTriggerClass {
}
