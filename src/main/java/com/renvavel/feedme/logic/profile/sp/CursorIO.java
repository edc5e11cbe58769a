/*
 * Persists a provider's temporary list position (feed, label, filter, title, page, scroll and
 * related fields) in its own shared preferences file. The loaded cursor is cached in memory until
 * init, and saves write every field back.
 */
package com.renvavel.feedme.logic.profile.sp;

import android.app.Activity;
import android.content.SharedPreferences;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.logic.profile.BaseIO;
import com.renvavel.feedme.view.controller.ListCursor;
import com.renvavel.feedme.view.controller.TmpCursor;

public class CursorIO extends BaseIO {

    /**
     * The provider id is appended, which gives each provider a separate preferences file.
     */
    private static final String SHARED_PREFS_TMP_CURSOR = "tmp_cursor";

    private TmpCursor tmpCursor;

    public CursorIO(Core core) {
        super(core);
    }

    @Override
    public void init(String providerId) {
        super.init(providerId);
        tmpCursor = null;
    }

    public TmpCursor getTmpCursor() {
        if (tmpCursor == null) {
            tmpCursor = new TmpCursor();
            SharedPreferences sp = core
                    .getSharedPreferences(SHARED_PREFS_TMP_CURSOR + providerId, Activity.MODE_PRIVATE);
            if (sp != null) {
                // Each default is the field's current value, so a missing key keeps TmpCursor's
                // initial value.
                tmpCursor.setFeedId(sp.getString("feedId", tmpCursor.getFeedId()));
                tmpCursor.setLabel(sp.getString("label", tmpCursor.getLabel()));
                tmpCursor.setFilter(sp.getString("filter", tmpCursor.getFilter()));
                tmpCursor.setIgnoreOnlyUnread(sp.getBoolean("ignoreOnlyUnread", tmpCursor.isIgnoreOnlyUnread()));
                tmpCursor.setTitle(sp.getString("title", tmpCursor.getTitle()));

                tmpCursor.setArticleListType(sp.getInt("articleListType", tmpCursor.getArticleListType()));
                tmpCursor.setLastPage(sp.getInt("lastPage", tmpCursor.getLastPage()));
                tmpCursor.setCurosr(sp.getInt("curosr", tmpCursor.getCurosr()));
                tmpCursor.setId(sp.getString("id", tmpCursor.getId()));
                tmpCursor.setScroll(sp.getInt("scroll", tmpCursor.getScroll()));
            }
        }
        return tmpCursor;
    }

    public void saveTmpCursor(ListCursor cursor) {
        // Only lastPage comes from the list cursor. getTmpCursor returns the cached object, so the
        // cache is updated too before all fields are written.
        TmpCursor mTmpCursor = getTmpCursor();
        mTmpCursor.setLastPage(cursor.lastPage);
        saveTmpCursor(mTmpCursor);
    }

    public void saveTmpCursor(TmpCursor cursor) {
        // The cache is not replaced here, so a different object saved this way is seen by
        // getTmpCursor only after init clears the cache.
        SharedPreferences sp = core.getSharedPreferences(SHARED_PREFS_TMP_CURSOR + providerId, Activity.MODE_PRIVATE);
        if (sp != null) {
            // apply writes asynchronously, while the in-memory preferences see the values
            // immediately.
            sp.edit().putString("feedId", cursor.getFeedId()).putString("label", cursor.getLabel())
                    .putString("filter", cursor.getFilter()).putBoolean("ignoreOnlyUnread", cursor.isIgnoreOnlyUnread())
                    .putString("title", cursor.getTitle()).putInt("articleListType", cursor.getArticleListType())
                    .putInt("lastPage", cursor.getLastPage()).putInt("curosr", cursor.getCurosr())
                    .putString("id", cursor.getId()).putInt("scroll", cursor.getScroll())
                    .apply();
        }
    }

}
