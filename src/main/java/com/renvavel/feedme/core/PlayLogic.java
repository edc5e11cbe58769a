package com.renvavel.feedme.core;

import android.content.Context;

import com.google.gson.Gson;
import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.service.play.PlayService;
import com.renvavel.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlayLogic extends Logic {

    private PlayList playList;

    private int playMsec = 0;

    PlayLogic(Core core) {
        super(core);
    }

    public int getPosition() {
        return getPlayList().position;
    }

    public PlayList getPlayList() {
        if (playList == null) {
            String pl = core.getSharedPreferences("play_list", Context.MODE_PRIVATE).getString("list", "");
            try {
                playList = new Gson().fromJson(pl, PlayList.class);
            } catch (Exception e) {
                LogUtils.error(e);
            }
            if (playList == null) {
                playList = new PlayList();
            }
        }
        return playList;
    }

    public void updateProgress(int msec) {
        playMsec = msec;
        saveProgress();
    }

    public void saveProgress() {
        PlayItem playItem = getPlayList().getPlaying();
        if (playItem != null && Math.abs(playMsec - playItem.playMsec) > 5 * 1000) {
            playItem.playMsec = playMsec;
            savePlayList();
        }
    }

    public void saveDuration(int duration, int[] durations) {
        LogUtils.debug("saveDuration, duration:" + duration);
        PlayItem playItem = getPlayList().getPlaying();
        if (playItem != null) {
            playItem.duration = duration;
            playItem.durations = durations;
            savePlayList();
        }
    }

    public int changeProgress() {
        playMsec = getPlayList().getPlaying().playMsec;
        LogUtils.debug("changeProgress [" + playList.position + "]'s progress:" + playMsec);
        return playMsec;
    }

    public void addPlayList(String itemId) {
        addPlayList(-1, itemId);
    }

    public void playNext(String itemId, PlayService service) {
        if (service.isPlaying()) {
            core.playLogic.addPlayList(getPosition() + 1, itemId);
        } else {
            playNow(itemId, service, false);
        }
    }

    public void play(String itemid, PlayService service) {
        playNow(itemid, service, false);
    }

    public void playSingle(String itemid, PlayService service) {
        playNow(itemid, service, true);
    }

    // TODO 注意async read等远程获取数据的方法,是否会影响list清空的顺序?
    public void playList(List<String> itemids, PlayService service) {
        if (itemids == null || itemids.size() == 0) {
            return;
        }
        getPlayList();
        updateStopTag(-1, false);
        core.playLogic.resetPlayList();
        for (String itemid : itemids) {
            playList.add(itemid);
        }
        updatePos(0, false);
        service.playNew(0);
    }

    private void addPlayList(int p, String itemId) {
        if (playList.exist(itemId) != -1) {
            return;
        }
        playList.add(p, itemId);
        updateStopTag(-1, false);
        savePlayList();
    }

    private void playNow(String itemId, PlayService service, boolean isSingle) {
        addAndPlayNow(getPosition(), itemId, service, isSingle);
    }

    /**
     * P - 插到此位置
     */
    private void addAndPlayNow(int p, String itemId, PlayService service, boolean isSingle) {
        if (service == null) {
            return;
        }

        int pp = playList.exist(itemId);
        if (pp == -1) {
            addPlayList(p, itemId);
            service.playNew(p);
        } else {
            p = pp;
            service.toggle(p);
        }
        if (isSingle) {
            updateStopTag(p, true);
        }
    }

    /**
     * 设定停止位置标识
     */
    public void updateStopTag(int stopTagPosition, boolean isSave) {
        playList.stopTagPosition = stopTagPosition;
        if (isSave) {
            savePlayList();
        }
    }

    public void updatePos(int pos, boolean isSave) {
        playList.position = pos;
        if (isSave) {
            savePlayList();
        }
    }

    public Item getItem() {
        PlayItem playItem = core.playLogic.getPlayList().getPlaying();
        if (playItem == null) {
            return null;
        }
        return ItemDAO.get(playItem.itemId, core);
    }

    public void updateRead(int p, boolean isRead) {
        LogUtils.debug("updateRead, p:" + p + ", read:" + isRead);
        if (p >= 0 && playList.items.size() > p) {
            playList.items.get(p).read = isRead;
            playList.items.get(p).playMsec = 0;
            updatePlayList(playList.items);
        }
    }

    public boolean isRead(int p) {
        if (playList.items.size() > p) {
            return playList.items.get(p).read;
        } else {
            return false;
        }
    }

    public void resetPlayList() {
        if (playList != null) {
            playList.stopTagPosition = -1;
            playList.position = 0;
            playList.items.clear();
        }
        core.getSharedPreferences("play_list", Context.MODE_PRIVATE).edit().clear().apply();
        // update play node
        core.getUnreadCategoryTree(false).updatePlayNode(0);
        core.getAllCategoryTree(false).updatePlayNode(0);

    }

    public void updatePlayList(List<PlayItem> playItems) {
        this.playList.items = playItems;
        savePlayList();
    }

    public void updatePosition(String nextPositionItemId) {
        playList.updatePosition(nextPositionItemId);
    }

    /**
     * Removes read items and returns the ids of the unread ones that remain.
     */
    public Map<String, Object> clearReadWhenSync() {
        Map<String, Object> keepIds = new HashMap<>();

        Iterator<PlayItem> iterator = getPlayList().items.iterator();
        int stopTagIndex = getPlayList().stopTagPosition;
        int index = 0;
        int currentIndex = getPlayList().position;
        while (iterator.hasNext()) {
            PlayItem playItem = iterator.next();
            if (!playItem.read) {
                keepIds.put(playItem.itemId, new Object());
            } else {
                iterator.remove();
                if (index == stopTagIndex) {
                    updateStopTag(-1, false);
                } else if (index < stopTagIndex) {
                    playList.stopTagPosition--;
                }
                if (index == currentIndex) {
                    updatePos(0, false);
                } else if (index < currentIndex) {
                    playList.position--;
                }
            }
            index++;
        }
        savePlayList();
        return keepIds;
    }

    private void savePlayList() {
        core.getSharedPreferences("play_list", Context.MODE_PRIVATE).edit().putString("list", new Gson().toJson(playList)).apply();
        core.getUnreadCategoryTree(false).updatePlayNode(playList.items.size());
        core.getAllCategoryTree(false).updatePlayNode(playList.items.size());

    }
}
