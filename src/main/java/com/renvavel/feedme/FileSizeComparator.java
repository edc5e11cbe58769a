/*
 * Orders files by length in bytes, largest first; files of equal length compare equal.
 */
package com.renvavel.feedme;

import java.io.File;
import java.util.Comparator;

public class FileSizeComparator implements Comparator<File> {

    @Override
    public int compare(File o1, File o2) {
        return o1.length() == o2.length() ? 0 : o1.length() < o2.length() ? 1 : -1;
    }
}
