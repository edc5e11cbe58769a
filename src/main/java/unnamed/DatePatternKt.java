/*
 * Normalizes a date format string to day, month and year fields plus one separator, and holds day
 * and millisecond constants.
 */
package unnamed;

public final class DatePatternKt {
    public static final int daysPerWeek = 7;
    public static final long millisPerDay = 86400000L;

    // Reduces a date format to day, month and year fields and finds its separator.
    public static final DatePattern normalizeDatePattern(String pattern) {
        String stripped = new g6o("[^dMy/\\-.]").p(pattern, "");
        String withDays = new g6o("d{1,2}").p(stripped, "dd");
        String withMonths = new g6o("M{1,2}").p(withDays, "MM");
        String normalized = cis.F4(whs.B2(new g6o("y{1,4}").p(withMonths, "yyyy"), "My", "M/y", false, 4, null), ".");
        // Takes the first separator character found in the normalized pattern and stores it with
        // that pattern in DatePattern.
        String separator = g6o.e(new g6o("[/\\-.]"), normalized, 0, 2, null).a().get(0).f();
        return new DatePattern(normalized, separator.charAt(0));
    }
}
