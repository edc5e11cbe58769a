/*
 * Shows the now-playing screen for the current audio item and wires its controls to the play
 * service returned by getPlayService(). The fragment registers on EventBus in onCreateView and
 * unregisters in onDestroy. Between those calls, service events (connection, new item, buffer and
 * play progress, state changes) drive all UI refreshes. The current Item is cached in the item
 * field and loaded lazily from core.playLogic by getItem; a PlayNewEvent clears that cache. The
 * seek bar runs 0..1000 while events and seeks use percentages, so values are scaled in both
 * directions.
 */
package com.renvavel.feedme.view.activity.fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.renvavel.audioplayer.PlayUtils;
import com.renvavel.audioplayer.event.PlayBufferProgressEvent;
import com.renvavel.audioplayer.event.PlayProgressEvent;
import com.renvavel.audioplayer.event.PlayStateChangeEvent;
import com.renvavel.audioplayer.event.PlayTtsReadyEvent;
import com.renvavel.audioplayer.player.PlaybackSpeedManager;
import com.renvavel.audioplayer.player.SleepTimerManager;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.menu.Itemable;
import com.renvavel.feedme.menu.ToggleStarAction;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.view.dialog.ChaptersDialog;
import com.renvavel.feedme.view.dialog.SingleChoiseDialog;
import com.renvavel.feedme.view.event.PlayNewEvent;
import com.renvavel.feedme.view.event.PlayServiceConnectedEvent;
import com.renvavel.feedme.view.event.PlayServiceDisconnectedEvent;
import com.renvavel.mp3chapter.ChapterUtils;
import com.renvavel.playpauseanimation.PlayPauseView;
import com.renvavel.utils.GlideUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.SupportMaterialUtils;
import com.renvavel.utils.ThemeUtilKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the Itemable for ToggleStarAction, so the star button always reads the item through
 * getItem().
 */
public class PlayNowFragment extends BasePlayFragment implements View.OnClickListener, Itemable {

    View root;
    TextView playedTimeView;
    TextView restTimeView;
    SleepTimerManager sleepTimerManager;
    PlaybackSpeedManager playbackSpeedManager;
    SeekBar seekBar;
    PlayPauseView playView;
    ImageView starView;
    ImageView chapterView;
    ImageView previousView;
    ImageView nextView;
    ToggleStarAction toggleStarAction;
    Item item;

    /**
     * Last seek bar position as a percentage (0..100), written on every progress change and read
     * when the user releases the bar; bar value 375 gives 37.5.
     */
    double seedkedProgress;
    /**
     * setProgress from PlayProgressEvent also fires onProgressChanged (fromUser is ignored), so
     * the played-time label updates on programmatic changes too.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            LogUtils.debug("onStopTrackingTouch:" + seedkedProgress);
            // The seek happens only on release, so dragging updates the label without seeking on
            // every step.
            getPlayService().seek(seedkedProgress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // seek bar runs 0..1000, progress is kept as a percentage
            seedkedProgress = progress * 100.d / 1000;
            LogUtils.debug("onProgressChanged:" + seedkedProgress);
            // The service may not be connected yet, so the label is only updated when one exists.
            if (getPlayService() != null) {
                playedTimeView.setText(getPlayService().getTimeByProgress(seedkedProgress));
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_play_now, container, false);
        initLayout(root);
        // onCreateView can run again while the fragment is still registered, because unregistering
        // happens only in onDestroy; EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service may be absent before it connects; PlayServiceConnectedEvent refreshes the
        // icon in that case.
        if (getPlayService() != null) {
            updatePlayView(getPlayService().getPlayState());
        }
    }

    private void initLayout(View root) {
        // Loaded first because initChapterButton and updateTitle below read the field.
        item = getItem();

        previousView = (ImageView) root.findViewById(R.id.previousView);
        previousView.setOnClickListener(this);
        nextView = (ImageView) root.findViewById(R.id.nextView);
        nextView.setOnClickListener(this);

        starView = (ImageView) root.findViewById(R.id.starView);
        ThemeUtilKt.tintWithPrimaryTextColor(starView, core);
        starView.setOnClickListener(this);

        // Must run before the tint lists are applied, since it assigns chapterView.
        initChapterButton();

        // The tint lists make previous, next and chapter buttons reflect their enabled state,
        // which updateTitle and initChapterButton toggle.
        int[] colors = new int[] { R.color.button_disabled_dark, R.color.button_disabled_light, R.color.button_enabled_dark, R.color.button_enabled_light };
        SupportMaterialUtils.setImageTintList(previousView, getResources(), colors);
        SupportMaterialUtils.setImageTintList(nextView, getResources(), colors);
        SupportMaterialUtils.setImageTintList(chapterView, getResources(), colors);

        root.findViewById(R.id.replayLayout).setOnClickListener(this);
        root.findViewById(R.id.forwardLayout).setOnClickListener(this);

        ((TextView) root.findViewById(R.id.replayTimeView)).setText(String.valueOf(core.getMainPreferences().audio_replay));
        ThemeUtilKt.tintWithPrimaryTextColor((ImageView) root.findViewById(R.id.replayIconView), core);

        ((TextView) root.findViewById(R.id.replayTimeView)).setText(String.valueOf(core.getMainPreferences().audio_replay));
        ((TextView) root.findViewById(R.id.forwardTimeView)).setText(String.valueOf(core.getMainPreferences().audio_forward));
        ThemeUtilKt.tintWithPrimaryTextColor((ImageView) root.findViewById(R.id.forwardIconView), core);

        seekBar = (SeekBar) root.findViewById(R.id.seekBar);
        SupportMaterialUtils.updateSeekBarColor(seekBar, core.getThemeBean().getAccentColor());
        // A 0..1000 range gives finer steps than whole percentages; incoming percentages are
        // multiplied by 10.
        seekBar.setMax(1000);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        playedTimeView = ((TextView) root.findViewById(R.id.playedTimeView));
        restTimeView = ((TextView) root.findViewById(R.id.restTimeView));

        sleepTimerManager = new SleepTimerManager(new SleepTimerManager.SleepTimerListener() {
            @Override
            public void onClick() {
                showSleepTimerSetTimeDialog();
            }
        });
        sleepTimerManager.attachView((ImageView) root.findViewById(R.id.sleepTimerBtn), (TextView) root.findViewById(R.id.sleepTimerView));
        ThemeUtilKt.tintWithPrimaryTextColor((ImageView) root.findViewById(R.id.sleepTimerBtn), core);

        playbackSpeedManager = new PlaybackSpeedManager(new PlaybackSpeedManager.PlaybackSpeedListener() {
            @Override
            public void onClick() {
                // The speed dialog is refused with a toast when the audio_exo preference is off on
                // API levels below 23.
                if (!core.getMainPreferences().audio_exo && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Toast.makeText(activity, R.string.audio_exo_tips_2, Toast.LENGTH_LONG).show();
                    return;
                }
                showPlaybackSpeedDialog();
            }
        });
        // The label starts from the saved audio_speed preference.
        playbackSpeedManager.attachView((ImageView) root.findViewById(R.id.playbackSpeedBtn), (TextView) root.findViewById(R.id.playbackSpeedView), core.getMainPreferences().audio_speed);
        ThemeUtilKt.tintWithPrimaryTextColor((ImageView) root.findViewById(R.id.playbackSpeedBtn), core);

        playView = (PlayPauseView) root.findViewById(R.id.playView);
        playView.setColor(core.getThemeBean().getAccentColor());
        playView.setColor2(core.getThemeBean().getBackgroundColor());
        playView.setOnClickListener(this);

        toggleStarAction = new ToggleStarAction(0, null, activity);
        toggleStarAction.setItemable(this);
        toggleStarAction.setInMore(true);
        // Binds the same starView as above so the action can swap its icon; update() shows the
        // current star state.
        toggleStarAction.setImageView((ImageView) root.findViewById(R.id.starView));
        toggleStarAction.update();

        updateTitle();
    }

    /**
     * Runs at layout time and again on each PlayNewEvent. The button is disabled when there is no
     * item, or when the item still has no chapters after loading.
     */
    private void initChapterButton() {
        chapterView = (ImageView) root.findViewById(R.id.chapterView);
        chapterView.setOnClickListener(this);
        if (item == null) {
            chapterView.setEnabled(false);
            return;
        }
        // Fills the item's chapters, which the next line then tests for null.
        ChapterUtils.loadChaptersFromFileUrl(item);
        chapterView.setEnabled(item.getChapters() != null);
    }

    private void showSleepTimerSetTimeDialog() {
        SingleChoiseDialog.Builder builder = new SingleChoiseDialog.Builder(activity);
        builder.setTitle(R.string.play_sleep_timer);
        builder.setItems(R.array.entries_list_setting_sleep_timer, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // The chosen label index picks the value at the same index in the values array,
                // read as minutes; 15 becomes 15 * 60 * 1000 = 900000 ms.
                int minute = getResources().getIntArray(R.array.entriesvalue_list_setting_sleep_timer)[item];
                sleepTimerManager.init(minute * 60 * 1000, new SleepTimerManager.TimerListener() {
                    @Override
                    public void onFinish() {
                        LogUtils.debug("onFinish");
                        // Looks up the service when the timer ends, not when the timer is set.
                        getPlayService().stop();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        LogUtils.debug("onTick:" + millisUntilFinished);
                    }
                });
            }
        });
        activity.dialog = builder.create();
        activity.dialog.show();
    }

    private void showPlaybackSpeedDialog() {
        SingleChoiseDialog.Builder builder = new SingleChoiseDialog.Builder(activity);
        builder.setTitle(R.string.play_playback_speed);
        // The values array itself is listed, so each entry's text is the speed that gets parsed.
        builder.setItems(R.array.entriesvalue_list_setting_playback_speed, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                String speedText = getResources().getStringArray(R.array.entriesvalue_list_setting_playback_speed)[item];
                float speed = 1f;
                try {
                    // If parsing fails, speed stays 1f while the raw text still goes to the label
                    // manager.
                    speed = Float.parseFloat(speedText);
                } catch (Exception e) {
                }
                playbackSpeedManager.init(speedText);
                getPlayService().setPlaybackSpeed(speed);
                // Stored as a float under setting_audio_speed; choosing "1.5" sets and saves 1.5f.
                core.saveMainPreferences("setting_audio_speed", speed);
            }
        });
        activity.dialog = builder.create();
        activity.dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each playback button calls the service directly; the chapter dialog receives the cached
        // item's chapters and this fragment.
        switch (v.getId()) {
            case R.id.starView:
                toggleStarAction.onActive();
                break;
            case R.id.previousView:
                getPlayService().previous();
                break;
            case R.id.nextView:
                getPlayService().next();
                break;
            case R.id.replayLayout:
                getPlayService().replay();
                break;
            case R.id.forwardLayout:
                getPlayService().forward();
                break;
            case R.id.playView:
                getPlayService().toggle();
                break;
            case R.id.chapterView:
                new ChaptersDialog(activity, this, item.getChapters()).show();
                break;
            default:
                break;
        }
    }

    /**
     * Called from onResume, the connect event and sticky state events; every state except 1 shows
     * the play icon.
     */
    private void updatePlayView(int playState) {
        // state 1 means playing
        if (playState == 1) {
            playView.showPause();
        } else {
            playView.showPlay();
        }
    }

    /**
     * Title and feed favicon are set only when an item exists. Helper.canUseTraffic decides from
     * the image-download preference whether images may be fetched. Navigation buttons and the star
     * refresh in every case.
     */
    private void updateTitle() {
        if (item != null) {
            ((TextView) root.findViewById(R.id.titleView)).setText(item.getTitle());
            GlideUtils.into((ImageView) root.findViewById(R.id.thumbView), Feed.faviconUrl(item.getFid()),
                    Helper.canUseTraffic(core.getMainPreferences().ui_artdtl_downloadimage, core), core.getPlaceHolderId(), false, false, context);
        }
        previousView.setEnabled(hasPrevious());
        nextView.setEnabled(hasNext());
        toggleStarAction.update();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayServiceConnectedEvent event) {
        LogUtils.debug("onEvent[PlayServiceConnectedEvent], " + "hashCode:" + event.activityHashCode);
        // Connect events carry the hash of the activity that bound the service; events for other
        // activities are ignored.
        if (activity.hashCode() == event.activityHashCode) {
            updateTitle();
            updatePlayView(getPlayService().getPlayState());
        }
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread; it only logs.
     */
    @Subscribe
    public void onEvent(PlayServiceDisconnectedEvent event) {
        LogUtils.debug("onEvent[PlayServiceDisconnectedEvent], " + "hashCode:" + event.activityHashCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayNewEvent event) {
        // Clearing the cache makes getItem reload from playLogic. The title and chapter button are
        // then rebuilt for the new item.
        item = null;
        item = getItem();
        updateTitle();
        initChapterButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayBufferProgressEvent event) {
        LogUtils.debug("onEvent[PlayBufferProgressEvent]:" + event.bufferProgress);
        // Integer arithmetic maps a percentage to bar units; 42 becomes 420.
        seekBar.setSecondaryProgress(event.bufferProgress * 1000 / 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayProgressEvent event) {
        // Same 10x scaling as the buffer. The onProgressChanged label update this triggers is then
        // overwritten with the formatted playMsec.
        seekBar.setProgress(event.progress * 1000 / 100);
        playedTimeView.setText(PlayUtils.formatAudioDuration(event.playMsec));
        restTimeView.setText(PlayUtils.formatAudioDuration(event.restMsec));
    }

    /**
     * Seeks by milliseconds, unlike the seek bar, which seeks by percentage.
     */
    public void seekTo(int msec) {
        getPlayService().seekTo(msec);
    }

    /**
     * Delivered on the posting thread by default; toggles playback once text-to-speech reports
     * ready.
     */
    @Subscribe
    public void onEvent(PlayTtsReadyEvent event) {
        getPlayService().toggle();
    }

    /**
     * Being sticky, the last posted state is delivered right at registration, so the icon is
     * correct as soon as the view is created.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateChangeEvent event) {
        updatePlayView(event.state);
    }

    @Override
    public Item getItem() {
        // The cached item is kept until a PlayNewEvent clears it. The method still returns null if
        // playLogic has no item.
        if (item == null) {
            item = core.playLogic.getItem();
        }
        return item;
    }

}
