/*
 * Subscribes to a feed under a title and categories chosen by the user. onCreateContentLayout
 * fills in the title and lists the stored categories as checkable rows; each tap updates
 * selectedCategories, a comma-wrapped string of titles. The Add button runs subscribe, which calls
 * the RSS API on a worker thread, records the feed and its categories locally, fetches its favicon
 * and posts a result to the handler field. The handler closes the progress view; on success it
 * shows a toast, sends 0 to a SubscriptionActivity host and dismisses.
 */
package com.renvavel.feedme.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.dao.CategoryDAO;
import com.renvavel.feedme.ext.api.lib.http.HttpException;
import com.renvavel.feedme.rss.bo.Category;
import com.renvavel.feedme.view.activity.SubscriptionActivity;
import com.renvavel.utils.FaviconUtil;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscribeAddDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    private String title;
    private String feedId;
    private String website;
    private SimpleAdapter articleAdapter;
    private List<Map<String, Object>> dataMapList = new ArrayList<Map<String, Object>>();
    private ListView listView;
    /**
     * Chosen category titles, each wrapped in commas, e.g. ",News,Tech,"; null until the first
     * tap, and "," once all are unchecked.
     */
    private String selectedCategories;

    public SubscribeAddDialog(FragmentActivity activity, String title, String feedId, String website) {
        super(activity);
        this.title = title;
        this.feedId = feedId;
        this.website = website;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_subscribe_add);
        setCanceledOnTouchOutside(true);

        setDialogTitle(R.string.subscribe_add_title);
        setPositiveButton(R.string.common_add, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribe();
            }
        });
        setNegativeButton(R.string.common_cancel, true, null);
    }

    @Override
    protected void onCreateContentLayout() {
        EditText titleEdt = (EditText) findViewById(R.id.titleEdt);
        titleEdt.setText(title);

        articleAdapter = new SimpleAdapter(getContext(), dataMapList, R.layout.dialog_subscribe_add_item,
                new String[]{"title", "contain"}, new int[]{R.id.titleView, R.id.chkView});
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(articleAdapter);
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setOnItemClickListener(this);

        render();
    }

    private void render() {
        dataMapList.clear();
        List<Category> allCategorys = CategoryDAO.getAll(true, getContext());
        // Sizes the list at 48 dp per category plus one more row, converted to pixels by
        // core.du.dip2px, so 3 categories give 4 rows of 48 dp.
        listView.getLayoutParams().height = core.du.dip2px(48) * (allCategorys.size() + 1);
        for (Category category : allCategorys) {
            // Categories with a blank title are not listed.
            if (Helper.isBlank(category.getTitle())) {
                continue;
            }
            Map<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("title", category.getTitle());
            dataMap.put("contain", false);
            dataMapList.add(dataMap);
        }

        articleAdapter.notifyDataSetChanged();
    }

    /**
     * Built on the thread that creates the dialog, so the worker's result is handled there; what 1
     * means success and anything else failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissProgress();

            if (msg.what == 1) {
                Toast.makeText(activity, R.string.subscribe_add_success, Toast.LENGTH_SHORT).show();
                if (activity instanceof SubscriptionActivity) {
                    ((SubscriptionActivity) activity).onDialogResult(0);
                }
                dismiss();
            } else {
                // A string in msg.obj replaces the generic failure text.
                if (msg.obj != null) {
                    Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, R.string.subscribe_add_failed, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private void subscribe() {
        final EditText titleEdt = (EditText) findViewById(R.id.titleEdt);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(titleEdt.getWindowToken(), 0);

        // The edited title replaces the one passed in, and a blank title stops here with a toast.
        title = titleEdt.getText().toString();
        if (Helper.isBlank(title)) {
            Toast.makeText(activity, activity.getString(R.string.subscribe_add_title2_required), Toast.LENGTH_SHORT).show();
            return;
        }

        final EditText labelEdt = (EditText) findViewById(R.id.newCategoryEdt);
        // Commas are removed from the new category name because the chosen categories are kept as
        // one comma-separated string.
        final String label = labelEdt.getText().toString().trim().replace(",", "");

        showProgress();

        new Thread() {
            @Override
            public void run() {
                try {
                    String tags[];
                    String addCatetory = null;
                    // A value of "," means every checked row was unchecked again, so it counts as
                    // no selection.
                    if (selectedCategories != null && !",".equals(selectedCategories)) {
                        // Splitting ",News,Tech," gives ["", "News", "Tech"]; the empty leading
                        // slot is where tags[0] later receives the new label.
                        tags = selectedCategories.split(",");
                        addCatetory = selectedCategories;
                        if (!Helper.isBlank(label)) {
                            // With the label "Blogs" this gives ",News,Tech,Blogs,".
                            addCatetory += label + ",";
                        }
                    } else {
                        // One slot, filled with the label below; with no label, addCatetory stays
                        // null.
                        tags = new String[1];
                        if (!Helper.isBlank(label)) {
                            addCatetory = "," + label + ",";
                        }
                    }
                    // Slot 0 is either the empty leading part of the split or the single new slot,
                    // so the new label goes there.
                    tags[0] = label;
                    boolean success = core.getRssApi().subscribeFeed(title, feedId, tags);

                    if (success) {
                        // Local records and the favicon are written only once the server call
                        // succeeds.
                        core.addFeedAndItsCategories(feedId, title, website, addCatetory);
                        FaviconUtil.loadFaviconAndSave(core, feedId, website, null);

                        Message msg = handler.obtainMessage(1);
                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage(0);
                        handler.sendMessage(msg);
                    }
                } catch (HttpException e) {
                    LogUtils.error(e);
                    Message msg = handler.obtainMessage(0);
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // SimpleAdapter uses the position as the item id, so id indexes dataMapList directly.
        Map<String, Object> dataMap = dataMapList.get((int) id);
        String title = (String) dataMap.get("title");
        CheckBox chkView = (CheckBox) view.findViewById(R.id.chkView);
        // The row's CheckBox is toggled directly, and the new state is copied into "contain" so
        // the map matches when rows are redrawn.
        chkView.setChecked(!chkView.isChecked());
        if (chkView.isChecked()) {
            if (Helper.isBlank(selectedCategories)) {
                selectedCategories = "," + title + ",";
            } else if (!selectedCategories.contains("," + title + ",")) {
                selectedCategories += title + ",";
            }
            dataMap.put("contain", true);

        } else {
            if (Helper.isBlank(selectedCategories)) {
                return;
            } else {
                // Removes one wrapped entry and keeps a single comma as the separator: removing
                // News from ",News,Tech," gives ",Tech,".
                selectedCategories = selectedCategories.replace("," + title + ",", ",");
            }
            dataMap.put("contain", false);
        }
    }
}
