/*
 * Implements the Logger interface, and its d, e and v overrides each just forward to the
 * interface's default method.
 */
package com.renvavel.feedme.lib.rss.parser;

import unnamed.Logger;

public final class OpmlParser implements Logger {
    @Override
    public void d(Object o) {
        Logger.super.d(o);
    }

    @Override
    public void e(Object o) {
        Logger.super.e(o);
    }

    @Override
    public void v(Object o) {
        Logger.super.v(o);
    }
}
