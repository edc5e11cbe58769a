/*
 * Exposes the CoordinatorHelper and ScreenInfo that a host supplies.
 */
package com.renvavel.coordinator;

public interface CoordinatorContext {

    CoordinatorHelper getCoordinatorHelper();

    ScreenInfo getScreenInfo();
}
