/*
 * Drives the ProgressButton for one article row. init builds a new button on every bind and seeds
 * it with the saved play percent and the player's state. For a podcast it passes 1 with the
 * podcast URL and local path; otherwise it passes 2 with nulls and estimates duration from the
 * text count. The Playable callback sends play and pause to core.playLogic and the activity's play
 * service, and saves a finished download's path and duration through ItemDAO. onEvent then applies
 * progress, completion and state-change events to the button, so init must run first to create
 * downloadView.
 */
package com.renvavel.feedme.view.activity.adapter;

import android.view.View;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.audioplayer.event.PlayCompletedEvent;
import com.renvavel.audioplayer.event.PlayStateChangeEvent;
import com.renvavel.audioplayer.event.ProgressEvent;
import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.PlayItem;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.activity.BasePlayActivity;
import com.renvavel.progressbutton.Playable;
import com.renvavel.progressbutton.ProgressButton;
import com.renvavel.utils.LogUtils;

import java.io.File;

public class ProgressButtonManager {
    Core core;
    BasePlayActivity context;
    PlayItem map;// 播放功能数据
    Item item;// 文章数据
    View root;
    /**
     * A percent, taken from map.getPlayPercent at init and from event.percent afterwards.
     */
    int progress = 0;// 已播放的进度
    /**
     * Set from the stored podcast duration when the file exists or from the text estimate; it
     * stays 0 for a podcast not yet on disk.
     */
    int playTime = 0;// 音频长度

    ProgressButton downloadView;

    public ProgressButtonManager(BasePlayActivity context, Core core) {
        this.context = context;
        this.core = core;
    }

    public void init(PlayItem map, Item item, View root) {
        this.map = map;
        this.item = item;
        this.root = root;
        playTime = 0;
        // A null play entry starts at 0 progress.
        progress = map == null ? 0 : map.getPlayPercent();

        String podcastUrl = item.getPodcastUrl();
        if (item.isPodcast()) {
            int podcastSize = item.getPodcastSize();
            downloadView = new ProgressButton(context, root,
                    R.id.progressBtn, R.id.downloadProgressBar, R.id.imageView, R.id.textView,
                    1, podcastUrl, item.podcastPath,
                    playable, // 播放响应
                    core.getThemeBean().getPrimaryTextColor(), core.getThemeBean().getBasegroundColor());// 主题资源
            // The local file's existence decides whether to show play progress or download
            // progress, which starts at 0 of podcastSize.
            if (new File(item.podcastPath).exists()) {
                playTime = item.podcastDuration;
                // getPlayState returns 0 unless this article is the one currently playing.
                downloadView.updateStateWithPlayState(getPlayState());
                downloadView.updatePlayProgress(progress, playTime, true);
            } else {
                downloadView.updateDownloadProgress(0, podcastSize);
            }
        } else {
            downloadView = new ProgressButton(context, root,
                    R.id.progressBtn, R.id.downloadProgressBar, R.id.imageView, R.id.textView,
                    2, null, null,
                    playable, // 播放响应
                    core.getThemeBean().getPrimaryTextColor(), core.getThemeBean().getBasegroundColor());// 主题资源

            // Text articles have no audio file, so their length is estimated from the text count.
            playTime = PlayUtils.calcDuration(core, item.getTxtcnt());
            downloadView.updateStateWithPlayState(getPlayState());
            downloadView.updatePlayProgress(progress, playTime, false);
        }
    }

    /**
     * 播放事件
     */
    Playable playable = new Playable() {

        @Override
        public void onPlay() {
            // Playback is started by article id, and playLogic takes the service to play it on.
            core.playLogic.play(item.getId(), context.getPlayService());
        }

        @Override
        public void onPause() {
            // Pause toggles the service at playLogic's current position, not at this row's
            // position.
            context.getPlayService().toggle(core.playLogic.getPosition());
        }

        @Override
        public void onDownloaded(String path, int playTime) {
            // Stored so that a later init finds the file and shows play progress with this
            // duration.
            item.podcastDuration = playTime;
            item.podcastPath = path;
            ItemDAO.update(item, core);
        }
    };

    /**
     * 获取播放状态
     */
    private int getPlayState() {
        // This local item is the playing article and shadows the field; a state is reported only
        // when its id matches this row's article.
        Item item = core.playLogic.getItem();
        if (item == null) {
            return 0;
        }
        if (!item.getId().equals(this.item.getId())) {
            return 0;
        }
        if (context.getPlayService() == null) {
            return 0;
        }
        return context.getPlayService().getPlayState();
    }

    /**
     * 根据播放事件更新进度条
     */
    public void onEvent(Object object) {
        if (object instanceof ProgressEvent) {
            ProgressEvent event = (ProgressEvent) object;
            progress = event.percent;
            // Progress events pass restMsec as the time argument, whereas init and completion pass
            // the total playTime.
            downloadView.updatePlayProgress(progress, event.restMsec, true);
        } else if (object instanceof PlayCompletedEvent) {
            LogUtils.debug("onEvent PlayCompletedEvent");
            // On completion, progress resets and the button stops, then redraws at 0 with the full
            // length.
            progress = 0;
            LogUtils.debug("[play]onEvent downloadView.stop();");
            downloadView.stop();
            downloadView.updatePlayProgress(progress, playTime, true);
        } else if (object instanceof PlayStateChangeEvent) {
            downloadView.updateStateWithPlayState(((PlayStateChangeEvent) object).state);
        }
    }
}
