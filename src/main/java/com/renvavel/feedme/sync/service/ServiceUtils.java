/*
 * Declares an empty class with no fields or methods.
 */
package com.renvavel.feedme.sync.service;

public class ServiceUtils {

}
