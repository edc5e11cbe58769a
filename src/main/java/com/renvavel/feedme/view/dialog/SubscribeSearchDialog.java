/*
 * Lets the user find a feed and open the add-subscription dialog for it. With the local RSS API
 * (auth type 1), the button resolves the typed text to one feed through LocalRssApi.search.
 * Otherwise it sends the text to SearchApi and lists the JSON results, and tapping a result opens
 * the add dialog. Both paths do network work on a worker thread and report back through handler
 * using the four message codes below. openAddDialog refuses any feed already stored in FeedDAO.
 */
package com.renvavel.feedme.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.feedly.api.SearchApi;
import com.renvavel.feedme.rss.localrss.LocalRssApi;
import com.renvavel.feedme.rss.localrss.bo.LocalRssSubscription;
import com.renvavel.utils.ContextUtil;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeSearchDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    /**
     * Message codes sent from the worker threads to handler; each pair is one success code and one
     * failure code.
     */
    private static final int SUBSCRIBE_RSS_SUCCESS = 1;
    private static final int SUBSCRIBE_RSS_FAILED = 2;
    private static final int SUBSCRIBE_LOCAL_RSS_SUCCESS = 3;
    private static final int SUBSCRIBE_LOCAL_RSS_FAILED = 4;

    /**
     * The adapter holds this same list, so render must clear and refill it in place rather than
     * replace it.
     */
    private List<Map<String, Object>> dataMapList = new ArrayList<Map<String, Object>>();
    private SimpleAdapter articleAdapter;
    private EditText queryEdt;
    /**
     * A non-null url is placed in the query box and searched as soon as the dialog is created.
     */
    private String url;

    public SubscribeSearchDialog(Activity activity, String url) {
        super(activity);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_subscribe_search);
        this.setCanceledOnTouchOutside(true);
        this.setDialogTitle(R.string.subscribe_search_title);
        this.setNegativeButton(R.string.common_close, true, null);
        // auth type 1 is the local RSS service
        this.setPositiveButton(
                core.getRssApiStatic().getAuthType() == 1 ? R.string.subscribe_search_add_local_rss
                        : R.string.subscribe_search_button, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The auth type is checked again on each click, so the action follows the
                        // current API even though the label was chosen earlier.
                        if (core.getRssApiStatic().getAuthType() == 1) {
                            addLocal();
                        } else {
                            search();
                        }
                    }
                });

        queryEdt = (EditText) this.findViewById(R.id.subscribe_search_query);
        // Without a url, the keyboard is shown for typing; with one, search hides the keyboard and
        // starts at once.
        if (url == null) {
            ContextUtil.showInput(queryEdt);
        } else {
            queryEdt.setText(url);
            search();
        }

    }

    @Override
    protected void onCreateContentLayout() {
        // Only title and desc are bound to views; website, feedId and subscribers ride along in
        // each map for onItemClick to use.
        articleAdapter = new SimpleAdapter(
                this.getContext(),
                dataMapList,
                R.layout.dialog_subscribe_search_item,
                new String[]{"title", "desc"},
                new int[]{R.id.titleView, R.id.descView});

        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(articleAdapter);
        listView.setOnItemClickListener(this);
        listView.setEmptyView(findViewById(R.id.empty));
    }

    private void search() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the blank check, so an empty query still closes it.
        imm.hideSoftInputFromWindow(queryEdt.getWindowToken(), 0);

        final String q = queryEdt.getText().toString();
        if (Helper.isBlank(q)) {
            return;
        }

        showProgress();

        new Thread() {
            public void run() {
                try {
                    // do search
                    String feedlyString = new SearchApi(core).findFeeds(q);
                    Message message = handler.obtainMessage(SUBSCRIBE_RSS_SUCCESS, feedlyString);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    LogUtils.error(e);

                    Message message = handler.obtainMessage(SUBSCRIBE_RSS_FAILED);
                    handler.sendMessage(message);
                }

            }
        }.start();
    }

    private void addLocal() {
        EditText queryEdt = (EditText) findViewById(R.id.subscribe_search_query);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(queryEdt.getWindowToken(), 0);

        final String q = queryEdt.getText().toString();
        if (Helper.isBlank(q)) {
            return;
        }

        showProgress();

        new Thread() {
            public void run() {
                try {
                    LocalRssSubscription feed = ((LocalRssApi) core.getRssApiStatic()).search(q);
                    // A null feed from search means the text did not resolve to a feed, and it is
                    // reported the same way as an exception.
                    if (feed != null) {
                        Message message = handler.obtainMessage(SUBSCRIBE_LOCAL_RSS_SUCCESS);
                        message.obj = feed;
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage(SUBSCRIBE_LOCAL_RSS_FAILED);
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    LogUtils.error(e);

                    Message message = handler.obtainMessage(SUBSCRIBE_LOCAL_RSS_FAILED);
                    handler.sendMessage(message);
                }

            }
        }.start();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Progress is dismissed before every outcome, so each worker must send exactly one
            // message.
            dismissProgress();
            switch (msg.what) {
                case (SUBSCRIBE_RSS_SUCCESS): {
                    try {
                        // A response without a results array throws JSONException out of render
                        // and shows the same failure toast as a network error.
                        render((String) msg.obj);
                    } catch (JSONException e) {
                        LogUtils.error(e);
                        Toast.makeText(
                                activity,
                                R.string.subscribe_search_failed,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SUBSCRIBE_RSS_FAILED: {
                    Toast.makeText(
                            activity,
                            R.string.subscribe_search_failed,
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                case (SUBSCRIBE_LOCAL_RSS_SUCCESS): {
                    // The search dialog closes before the add dialog opens, and feedUrl fills the
                    // website argument.
                    dismiss();
                    LocalRssSubscription feed = (LocalRssSubscription) msg.obj;
                    openAddDialog(feed.title, feed.fid, feed.feedUrl);
                    break;
                }
                case (SUBSCRIBE_LOCAL_RSS_FAILED): {
                    Toast.makeText(
                            activity,
                            R.string.subscribe_search_add_local_rss_failed,
                            Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    };

    /**
     * Entries missing a title or feedId are logged and skipped, while the other entries still
     * appear. desc joins the formatted subscriber count and the website with ' | '. For example,
     * 120 subscribers and website w give the formatted 120 text followed by ' | w'. Without
     * subscribers, desc is just the website, which may be empty.
     */
    private void render(String result) throws JSONException {
        dataMapList.clear();
        JSONObject resultJson;
        resultJson = new JSONObject(result);

        JSONArray results = resultJson.getJSONArray("results");
        for (int i = 0; i < results.length(); i++) {
            try {
                JSONObject feedJson = results.getJSONObject(i);

                Map<String, Object> map = new HashMap<String, Object>();
                map.put("title", feedJson.getString("title"));
                String website = "";
                if (feedJson.has("website")) {
                    website = feedJson.getString("website");
                }
                map.put("website", website);
                map.put("feedId", feedJson.getString("feedId"));
                if (feedJson.has("subscribers")) {
                    map.put("subscribers", feedJson.getLong("subscribers"));
                    map.put("desc", String.format(activity.getString(R.string.subscribe_search_subscribers),
                            feedJson.getLong("subscribers")) + " | " + website);
                } else {
                    map.put("subscribers", 0);
                    map.put("desc", website);
                }

                dataMapList.add(map);
            } catch (JSONException e) {
                LogUtils.error(e);
            }
        }

        articleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id is used as the index; SimpleAdapter reports each row's position as its id, so
        // the two match.
        HashMap<String, Object> feedObj = (HashMap<String, Object>) dataMapList.get((int) id);
        openAddDialog((String) feedObj.get("title"), (String) feedObj.get("feedId"), (String) feedObj.get("website"));
    }

    private void openAddDialog(String name, String feedId, String website) {
        // A feed already in FeedDAO only shows a toast, so the same feed is never added twice from
        // here.
        if (FeedDAO.get(feedId, activity) != null) {
            Toast.makeText(activity, activity.getString(R.string.subscribe_search_exist),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        new SubscribeAddDialog(activity, name, feedId, website).show();
    }
}
