/*
 * Deletes all tags through the database's single TagScript and logs any failure instead of
 * throwing it.
 */
package com.renvavel.feedme.dao;

import android.content.Context;

import com.renvavel.utils.LogUtils;

/**
 * Static facade over TagScript, on the one database of DBAdapter; failures are logged.
 */
public class TagDAO {

    private static TagScript getScript(Context context) {
        return DBAdapter.getInstance(context).getTagScript();
    }

    public static void deleteAll(Context context) {
        try {
            // Any exception is logged and swallowed, so a caller cannot tell whether the delete
            // happened.
            getScript(context).deleteAll();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }
}
