package com.renvavel.feedme.core;

import com.renvavel.feedme.dao.ItemDAO;
import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.utils.LogUtils;

public class StaticLogic {

    public static void read(final Item item, final Core core) {
        LogUtils.warn("mark read, item:" + item.getTitle());

        item.setFlag(1);

        core.getUnreadCategoryTree(false).onMarkOneItemRead(item.getFid());
        new Thread() {
            @Override
            public void run() {

                ItemDAO.update(item, core);
                core.updateTodayState(item.getFid(), 0, 0, 0, 1, 0);
                core.commit();

                core.updateFeedCnt(item.getFid(), -1, null, -1, false);

                core.updateWidget();

                core.syncRead(item);
            }
        }.start();
    }

    public static void unread(final Item item, final Core core, final boolean excute) {
        item.setFlag(3);

        if (!excute) {
            core.getUnreadCategoryTree(false).onMarkOneItemUnRead(item.getFid());
        }

        new Thread() {
            @Override
            public void run() {
                ItemDAO.update(item, core);
                core.updateTodayState(item.getFid(), 0, 0, 0, -1, 0);
                core.commit();
                if (!excute) {
                    core.updateFeedCnt(item.getFid(), 1, null, 1, false);
                    core.updateWidget();
                }
                core.syncRead(item);
            }
        }.start();
    }

}
