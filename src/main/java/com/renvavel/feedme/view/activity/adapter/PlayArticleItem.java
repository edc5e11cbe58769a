/*
 * Renders one row of the play list. handleData loads the article and its feed by id, shows their
 * titles, and colors the title by read state and by whether the row is the play list's current
 * position. The row's play button is delegated to a ProgressButtonManager, which is created once
 * per item object and re-initialized on every full bind. The payload form of handleData forwards
 * player events to it only when this row's article is the one the play service holds. Clicks and
 * long clicks go to the listener with the most recently bound position.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.PlayItem;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.activity.BasePlayActivity;
import com.renvavel.utils.HtmlUtil;
import com.renvavel.utils.LogUtils;

import java.util.List;

import kale.adapter.item.AdapterItem;

public class PlayArticleItem implements AdapterItem<PlayItem>, View.OnClickListener, View.OnLongClickListener {
    Item item;
    Feed feed;
    TextView titleView;// 文章标题
    TextView articleFeedTitleView;// 文章来源
    ImageView stopTag;// 停止时间标识
    int pos;

    Core core;
    BasePlayActivity context;
    MyItemClickListener listener;

    ProgressButtonManager progressButtonManager;
    View root;

    public PlayArticleItem(FragmentActivity context, Core core, MyItemClickListener listener) {
        // The activity is cast to BasePlayActivity, so only that kind of host can create this
        // item.
        this.context = (BasePlayActivity) context;
        this.core = core;
        this.listener = listener;
        progressButtonManager = new ProgressButtonManager(this.context, core);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_play_item;
    }

    @Override
    public void bindViews(View root) {
        // Kept so that progressButtonManager.init can find the button's views inside this row.
        this.root = root;
        stopTag = (ImageView) root.findViewById(R.id.stopTag);
        articleFeedTitleView = (TextView) root.findViewById(R.id.articleFeedTitleView);
        titleView = (TextView) root.findViewById(R.id.articleTitleView);
        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(PlayItem item, RecyclerView.ViewHolder holder, int position) {
        // The parameter item is the play-list entry, and this.item is the article loaded from it
        // by id; the read flag below comes from the entry.
        this.item = ItemDAO.get(item.itemId, core);
        this.pos = position;

        // With no article, only the two texts are set, and the method returns before the button
        // manager is initialized for this bind.
        if (this.item == null) {
            articleFeedTitleView.setText("unknow");
            titleView.setText("unknow");
            return;
        }

        progressButtonManager.init(item, this.item, root);

        // section info
        feed = FeedDAO.get(this.item.getFid(), core);
        if (feed != null) {
            articleFeedTitleView.setText(feed.getTitle());
        } else {
            articleFeedTitleView.setText("unknow");
        }
        titleView.setText(HtmlUtil.fromHtml(this.item.getTitle(), false));
        titleView.setTextSize(core.getMainPreferences().ui_artlist_fontsize);

        // setup colors
        titleView.getPaint().setFakeBoldText(!item.read);
        String titleColor = item.read ? core.getThemeBean().secondaryTextColor : core.getThemeBean().primaryTextColor;
        // The current play position overrides the read color; for example, at pos 2 with play-list
        // position 2, the accent color is used whether or not the entry is read.
        titleColor = pos == core.playLogic.getPlayList().position ? core.getThemeBean().getAccentColorString()
                : titleColor;
        titleView.setTextColor(Color.parseColor(titleColor));

        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift when
        // the stop mark moves.
        stopTag.setVisibility(pos == core.playLogic.getPlayList().stopTagPosition ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * 处理进度更新
     */
    @Override
    public void handleData(PlayItem bean, RecyclerView.ViewHolder holder, int position, Object payloads) {
        // The payload is treated as a list, and only its first element is used; a size other than
        // 1 only produces a warning.
        List objects = (List) payloads;
        if (objects.size() != 1) {
            LogUtils.warn("handleData, payloads size:" + objects.size());
        }
        Object object = objects.get(0);
        // Events are dropped unless this row's article id equals the service's current item id, so
        // progress for one article never moves another row's button.
        if (item == null || context.getPlayService() == null || context.getPlayService().item == null
                || !item.getId().equals(context.getPlayService().item.getId())) {
            return;
        }
        progressButtonManager.onEvent(object);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // pos is the position from the latest handleData.
            listener.onItemClick(v, pos);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            return listener.onItemLongClick(v, pos);
        } else {
            return false;
        }
    }
}
