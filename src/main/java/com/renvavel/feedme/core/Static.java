/*
 * Holds one shared SimpleDateFormat; the US locale keeps its digits the same whatever the device
 * language.
 */
package com.renvavel.feedme.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared formats: SDF names a day, the key of StateIO's daily state files.
 */
public final class Static {
    public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd", Locale.US);
}
