/*
 * Orders files by the number left in the lowercased name once prefix is removed and the extension
 * is cut off. For example, "Page12.png" with prefix "page" sorts as 12. The prefix must be
 * lowercase to match.
 */
package com.renvavel.feedme;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<File> {

    private String prefix;

    public FileComparator(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public int compare(File o1, File o2) {
        try {
            String s1 = o1.getName().toLowerCase().replace(prefix, "");
            s1 = s1.substring(0, s1.indexOf("."));
            String s2 = o2.getName().toLowerCase().replace(prefix, "");
            s2 = s2.substring(0, s2.indexOf("."));
            // Equal numbers give 0; a non-numeric part or a name without a dot ends as
            // 0.
            return Integer.compare(Integer.parseInt(s1), Integer.parseInt(s2));
        } catch (Exception e) {
            return 0;
        }
    }
}
