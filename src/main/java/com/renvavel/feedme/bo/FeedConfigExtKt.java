/*
 * Removes a config id's type-specific prefix and leaves any other id unchanged.
 */
package com.renvavel.feedme.bo;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedConfigExtKt {
    // Strips the "feed/" (type 1) or "category/" (type 2) prefix from the config id
    @Nullable
    public static final String getIdWithoutPrefix(@NotNull FeedConfig feedConfig) {
        String id = feedConfig.getId();
        if (id == null) {
            return null;
        }
        int type = feedConfig.getType();
        // Matching is case-sensitive and tied to the type: type 1 "feed/abc" gives "abc", but type
        // 2 "feed/abc" stays whole; offsets 5 and 9 are the prefix lengths.
        return (type == 1 ? StringsKt.startsWith(id, "feed/", false) : false) ? feedConfig.getId().substring(5) : (type != 2 ? false : StringsKt.startsWith(id, "category/", false)) ? feedConfig.getId().substring(9) : id;
    }
}
