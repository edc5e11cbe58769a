/*
 * Renders one statistics row for a Grain: its feed title, its interest index, and its read rate
 * followed by a percent sign. Feed titles come from an id-to-title map loaded once in the
 * constructor. Row clicks report the most recently bound position to the listener.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.view.View;
import android.widget.TextView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.states.Grain;

import java.util.Map;

import kale.adapter.item.SimpleAdaperItem;

public class StateItem extends SimpleAdaperItem<Grain> implements View.OnClickListener {
    Core core;
    MyItemClickListener listener;
    Map<String, String> feedTitleMap;

    int pos;
    TextView titleView;
    TextView value1View;
    TextView value2View;

    public StateItem(Core core, MyItemClickListener listener) {
        this.core = core;
        this.listener = listener;
        // Loaded only once per item object, so a feed added later shows its raw id until a new
        // StateItem is created.
        this.feedTitleMap = FeedDAO.getAllIdAndTitleAsMap(core);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_states_item;
    }

    @Override
    public void bindViews(View root) {
        titleView = (TextView) root.findViewById(R.id.titleView);
        value1View = (TextView) root.findViewById(R.id.value1View);
        value2View = (TextView) root.findViewById(R.id.value2View);
        root.setOnClickListener(this);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(Grain bean, int position) {
        this.pos = position;
        String str = feedTitleMap.get(bean.feedId);
        // Falls back to the feed id when the map has no title for it.
        titleView.setText(str == null ? bean.feedId : str);
        value1View.setText(getNumber(bean.getInterestIndex()));
        // For example, a read rate of 42 shows as "42%".
        value2View.setText(getNumber(bean.getReadRate()) + "%");
    }

    private String getNumber(int value) {
        return value + "";
    }

    @Override
    public void onClick(View v) {
        // pos is the position from the latest handleData call.
        if (listener != null) {
            listener.onItemClick(v, pos);
        }
    }

}
