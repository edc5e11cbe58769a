/*
 * Short aliases that forward unchanged to the inherited LogUtils methods, so their messages land
 * under the same tag.
 */
package com.renvavel.utils;

/**
 * {@link LogUtils} under the short names some callers use.
 */
public class ErrorLogger extends LogUtils {

    public static void d(String msg) {
        debug(msg);
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void log(Throwable e) {
        error(e);
    }
}
