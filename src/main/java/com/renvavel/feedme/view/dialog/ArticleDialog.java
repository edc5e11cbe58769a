/*
 * Builds the long-press menu for one article from a menu resource. For each entry it decides
 * whether the entry applies and, for the read and star toggles, which title and icon it shows.
 * onSetItem gets each entry's id as a string and a map to fill with Title and Icon. It answers
 * false when that entry's condition fails. A chosen entry is passed by id to ActionProcessor
 * together with the article, its list position and the callback.
 */
package com.renvavel.feedme.view.dialog;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.activity.ActionProcessor;
import com.renvavel.feedme.view.activity.ArticleListLongClickCallback;
import com.renvavel.feedme.view.activity.BaseActivity;

import java.util.HashMap;

public class ArticleDialog extends MenuDialog {

    private Item item;
    private ArticleListLongClickCallback callback;
    private int pos;
    private int articleListType;

    public ArticleDialog(FragmentActivity context, Item item, int pos, int articleListType, ArticleListLongClickCallback callback) {
        super(context, R.menu.menu_dialog_artilce);
        this.item = item;
        this.pos = pos;
        this.callback = callback;
        this.articleListType = articleListType;
    }

    @Override
    protected boolean onSetItem(AttributeSet attrs, HashMap<String, Object> map, String id) {
        switch (id) {
            case "100":
                // Flags 2 and 3 show the mark-read text; flags 0, 1, 4 and 5 show keep-unread. Any
                // other flag leaves the map untouched, so the entry keeps its menu defaults.
                if (item.getFlag() == 2 || item.getFlag() == 3) {
                    map.put("Title", getContext().getResources().getString(R.string.article_mark_read));
                    map.put("Icon", getStyledAttributeResourceValue(attrs, 49));
                } else if (item.getFlag() == 0 || item.getFlag() == 1 || item.getFlag() == 4 || item.getFlag() == 5) {
                    map.put("Title", getContext().getResources().getString(R.string.article_keep_unread));
                    map.put("Icon", getStyledAttributeResourceValue(attrs, 31));
                }
                break;
            case "101":
                // Star values 0, 3, 5 and 6 offer starring; every other value offers unstarring.
                if (item.getStar() == 0 || item.getStar() == 5 || item.getStar() == 3 || item.getStar() == 6) {
                    map.put("Title", getContext().getResources().getString(R.string.article_star));
                    map.put("Icon", getStyledAttributeResourceValue(attrs, 60));
                } else {
                    map.put("Title", getContext().getResources().getString(R.string.article_unstar));
                    map.put("Icon", getStyledAttributeResourceValue(attrs, 66));
                }
                break;
            case "104":
                // Kept only when the flag is exactly 2.
                if (item.getFlag() != 2) {
                    return false;
                }
                break;
            case "300":
                // Kept only for list type 1.
                if (articleListType != 1) {
                    return false;
                }
                break;
            case "500":
                // Entries 500 to 506 each depend on one service enable switch in the main
                // preferences.
                if (!core.getMainPreferences().service_ril_enable) {
                    return false;
                }
                break;
            case "501":
                if (!core.getMainPreferences().service_instapaper_enable) {
                    return false;
                }
                break;
            case "502":
                if (!core.getMainPreferences().service_readability_enable) {
                    return false;
                }
                break;
            case "503":
                if (!core.getMainPreferences().service_evernote_enable) {
                    return false;
                }
                break;
            case "504":
                if (!core.getMainPreferences().service_wiz_enable) {
                    return false;
                }
                break;
            case "505":
                if (!core.getMainPreferences().service_wechat_enable) {
                    return false;
                }
                break;
            case "506":
                if (!core.getMainPreferences().service_wechat_moment_enable) {
                    return false;
                }
                break;
            case "715":
            // All four audio entries share the single audio switch.
            case "716":
            case "717":
            case "718":
                if (!core.getMainPreferences().audio_enable) {
                    return false;
                }
                break;
        }
        // Ids not listed here, and listed ids whose check passes, are kept.
        return true;
    }

    @Override
    protected void onMenuItemClick(String id) {
        // activity is cast to BaseActivity, so this dialog must be opened from one. The link and
        // title are taken from the same item that is passed alongside them.
        ActionProcessor.process(id, (BaseActivity) activity, core, item, item.getLink(), item.getTitle(), callback, pos, false);
    }
}
