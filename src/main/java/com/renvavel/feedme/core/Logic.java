/*
 * Base for logic classes, each bound to the Core passed at construction.
 */
package com.renvavel.feedme.core;

abstract class Logic {

    protected Core core;

    Logic(Core core) {
        this.core = core;
    }

}
