/*
 * Shows a read-only key/value list about one article, with a close button and a neutral button
 * that opens the article's cached file. The list has four rows: feed, title, hashed id and tags.
 * onCreate builds the frame and adds the content first, which triggers onCreateContentLayout. That
 * method builds one map per row and binds them through a SimpleAdapter to each row's key and value
 * views. The title and buttons are set up afterwards.
 */
package com.renvavel.feedme.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.HtmlUtil;
import com.renvavel.utils.SupportUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleInfoDialog extends BaseDialog {

    private Feed feed;
    private Item item;

    /**
     * Map keys shared by the row maps and the SimpleAdapter's from-array; the two must stay
     * identical.
     */
    public final static String KEY = "key";
    public final static String VALUE = "value";

    public ArticleInfoDialog(FragmentActivity a, Item item, Feed feed) {
        super(a);
        this.item = item;
        this.feed = feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_article_info, true);
        setCanceledOnTouchOutside(true);
        setDialogTitle(R.string.article_item_info);

        setNeutralButton("Open Folder", true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no cache path, a toast is shown and nothing is launched.
                if (core.getCachePath() == null) {
                    Toast.makeText(core, R.string.external_storage_unavailable, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The path is the cache path plus the MD5 of the item id, the same value shown in
                // the id row. Read permission is granted on the URI so the viewing app can open
                // it.
                Uri uri = SupportUtils
                        .getUriForFile(activity, new File(core.getCachePath() + Helper.md5(item.getId())));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
        });
        setNegativeButton(R.string.common_close, true, null);
    }

    @Override
    protected void onCreateContentLayout() {
        List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();

        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put(ArticleInfoDialog.KEY, "feed");
        // Falls back to the item's feed id when no Feed object was given.
        map1.put(ArticleInfoDialog.VALUE, HtmlUtil.fromHtml(feed == null ? item.getFid() : feed.getTitle(), false));
        datas.add(map1);

        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put(ArticleInfoDialog.KEY, "title");
        map2.put(ArticleInfoDialog.VALUE, HtmlUtil.fromHtml(item.getTitle(), false));
        datas.add(map2);

        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put(ArticleInfoDialog.KEY, "id");
        map3.put(ArticleInfoDialog.VALUE, Helper.md5(item.getId()));
        datas.add(map3);

        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put(ArticleInfoDialog.KEY, "tags");
        map4.put(ArticleInfoDialog.VALUE, item.getNewTags());
        datas.add(map4);

        // Each map's KEY and VALUE fill keyView and valueView, matched by position in the two
        // arrays.
        SimpleAdapter adapter = new SimpleAdapter(activity, datas, R.layout.dialog_article_info_item,
                new String[]{ArticleInfoDialog.KEY, ArticleInfoDialog.VALUE},
                new int[]{R.id.keyView, R.id.valueView});

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

    }

}
