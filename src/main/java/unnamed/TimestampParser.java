/*
 * Turns text timestamps into anchor links and converts a timestamp string into milliseconds. A
 * single shared instance is used.
 */
package unnamed;

import java.util.List;

public final class TimestampParser {
    public static final int DEFAULT_VALUE = 0;
    public static final TimestampParser INSTANCE = new TimestampParser();

    public final String linkifyTimestamps(String text) {
        String linked = new Regex("([0-9]*:)?([0-9]*):([0-5][0-9])").replace(text, "<a href=\"feedme://podcast/$1$2:$3\">$1$2:$3</a>");
        // Removes the "null" left where the optional hour group did not match
        return new Regex("null([0-9][0-9]):([0-5][0-9])").replace(linked, "$1:$2");
    }

    /**
     * Splits on colons; three parts are read as hours, minutes and seconds, and any other count as
     * minutes and seconds. For example, "1:02:03" gives 3723000 and "5:30" gives 330000.
     * Non-numeric parts fail in parseInt.
     */
    public final int parseTimestampToMillis(String timestamp) {
        List list = TextUtils2.split$default(timestamp, new String[]{":"}, false, 0, 6, null);
        int minutesAndHours;
        int seconds;
        if (list.size() == 3) {
            minutesAndHours = Integer.parseInt((String) list.get(0)) * 3600 + Integer.parseInt((String) list.get(1)) * 60;
            seconds = Integer.parseInt((String) list.get(2));
        } else {
            minutesAndHours = Integer.parseInt((String) list.get(0)) * 60;
            seconds = Integer.parseInt((String) list.get(1));
        }
        return (minutesAndHours + seconds) * 1000;
    }
}
