/*
 * Decides whether a URL's host ends with one of a fixed list of domain suffixes. The list is a
 * static set filled once when the class loads, and getBlockSiteMap returns that same set, so
 * changes made through it change what isBlock matches.
 */
package com.renvavel.feedme.bo;

import java.util.HashSet;
import java.util.Set;

import kotlin.text.StringsKt;
import unnamed.Logger;
import unnamed.TextUtils2;

public final class AntiBlock {
    public static final AntiBlock INSTANCE;
    private static final Set<String> blockSiteMap;
    public static final int $stable;

    private AntiBlock() {
    }

    static {
        INSTANCE = new AntiBlock();
        Set<String> hashSet = new HashSet<>();
        blockSiteMap = hashSet;

        hashSet.add("blogspot.com");
        hashSet.add("feedburner.com");
        hashSet.add("feedsky.com");
        hashSet.add("feedsportal.com");
        hashSet.add("google.com");
        hashSet.add("googleusercontent.com");
        hashSet.add("gstatic.com");
        hashSet.add("wordpress.com");
        hashSet.add("youtube.com");

        $stable = 8;
    }

    public final Set<String> getBlockSiteMap() {
        return blockSiteMap;
    }

    public final boolean isBlock(String str) {
        boolean blocked = false;
        if (str == null) {
            return false;
        }
        String substring = str;
        // Cut the url at the first slash after the scheme, keeping only the host part
        int slashIndex = TextUtils2.indexOf(str, "/", 8, false, 4, null);
        if (slashIndex > 0) {
            substring = str.substring(0, slashIndex);
        }
        // Matching is a case-sensitive suffix test; the loop stops at the first hit and logs the
        // cut URL.
        for (String site : blockSiteMap) {
            if (StringsKt.endsWith(substring, site, false)) {
                Logger.INSTANCE.info("Block, url:" + substring);
                blocked = true;
                break;
            }
        }
        return blocked;
    }
}
