/*
 * Shows a list of text items and reports the tapped position to a listener. The nested Builder
 * gathers the activity, title, items and listener, and the dialog keeps that Builder and reads
 * from it. update copies builder.items into maps under the key "text" for a SimpleAdapter. A tap
 * calls the listener and dismisses unless showChooseButton is set, and setItems can replace the
 * items later through the same Builder.
 */
package com.renvavel.feedme.view.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChoiseDialog extends BaseDialog {

    SimpleAdapter adapter;
    List<Map<String, Object>> data;

    private Builder builder;
    /**
     * When true, a tap leaves the dialog open; the one-argument constructor sets it false.
     */
    private boolean showChooseButton;

    public SingleChoiseDialog(Builder builder) {
        super(builder.activity);
        this.builder = builder;
        showChooseButton = false;
    }

    public SingleChoiseDialog(Builder builder, boolean showChooseButton) {
        super(builder.activity);
        this.builder = builder;
        this.showChooseButton = showChooseButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_single_choise);
        setCanceledOnTouchOutside(true);
        setDialogTitle(builder.title);
        setNeutralButton(R.string.common_close, true, null);
    }

    @Override
    protected void onCreateContentLayout() {
        data = new ArrayList<Map<String, Object>>();
        // data is filled before the adapter is built on it.
        update();
        adapter = new SimpleAdapter(activity, data, R.layout.dialog_single_choise_item, new String[]{
                "text"}, new int[]{
                R.id.textView});
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position passed is the index into builder.items.
                builder.listener.onClick(SingleChoiseDialog.this, position);
                // if the button exists, then do not dismiss
                if (!showChooseButton) {
                    dismiss();
                }
            }
        });
    }

    private void update() {
        // Clearing in place keeps the same list object the adapter holds while rebuilding it from
        // builder.items.
        data.clear();
        for (int index = 0; index < builder.items.length; index++) {
            Map<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("text", builder.items[index]);
            data.add(dataMap);
        }
    }

    /**
     * Only valid after onCreateContentLayout, since adapter is null before then; it also changes
     * the Builder shared with this dialog.
     */
    public void setItems(CharSequence[] items) {
        builder.setItems(items);
        update();
        adapter.notifyDataSetChanged();
    }

    public static class Builder {
        FragmentActivity activity;
        CharSequence[] items;
        String title;
        DialogInterface.OnClickListener listener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;

            // Default title, replaced by any later setTitle call.
            setTitle(R.string.common_operator);
        }

        public SingleChoiseDialog create() {
            return new SingleChoiseDialog(this);
        }

        public SingleChoiseDialog create(boolean showChooseButton) {
            return new SingleChoiseDialog(this, showChooseButton);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = activity.getString(title);
            return this;
        }

        public Builder setItems(Object[] items, DialogInterface.OnClickListener listener) {
            // Dispatches on the runtime array type. CharSequence arrays are used as they are;
            // anything else is cast to an Integer[] of string resource ids, which throws
            // ClassCastException for other types.
            if (items instanceof CharSequence[]) {
                return setItems((CharSequence[]) items, listener);
            } else {
                return setItems((Integer[]) items, listener);
            }
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        public Builder setItems(Integer[] items, DialogInterface.OnClickListener listener) {
            // Each id is resolved to its string here, so items always hold text rather than ids.
            this.items = new String[items.length];
            Resources resources = activity.getResources();
            for (int index = 0; index < items.length; index++) {
                this.items[index] = resources.getString(items[index]);
            }
            this.listener = listener;
            return this;
        }

        public Builder setItems(int items, DialogInterface.OnClickListener listener) {
            // Loads a whole string-array resource in one call.
            this.items = activity.getResources().getStringArray(items);
            this.listener = listener;
            return this;
        }

        /**
         * Unlike the other setItems overloads, this one keeps the current listener and returns
         * nothing, so it cannot be chained.
         */
        public void setItems(CharSequence[] items) {
            this.items = items;
        }
    }
}
