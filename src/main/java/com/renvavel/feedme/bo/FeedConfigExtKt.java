package com.renvavel.feedme.bo;

import g6.l_2;
import g6.m_2;

import kotlin.text.y_2;

public final class FeedConfigExtKt {
    // Strips the "feed/" (type 1) or "category/" (type 2) prefix from the config id
    @m_2
    public static final String getIdWithoutPrefix(@l_2 FeedConfig feedConfig) {
        String id = feedConfig.id;
        // A null id yields null rather than throwing.
        if (id == null) {
            return null;
        }
        int type = feedConfig.type;
        // substring(5) and substring(9) are the lengths of "feed/" and "category/"; any other
        // type, or a missing prefix, returns the id unchanged.
        return (type == 1 ? y_2.J2(id, "feed/", false, 2, null) : false) ? feedConfig.id.substring(5) : (type != 2 ? false : y_2.J2(id, "category/", false, 2, null)) ? feedConfig.id.substring(9) : id;
    }
}
