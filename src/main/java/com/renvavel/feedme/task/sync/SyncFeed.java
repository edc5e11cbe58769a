/*
 * Data holder with public fields and no logic. Callers set and read every field directly, and each
 * defaults to null, false or zero.
 */
package com.renvavel.feedme.task.sync;

import com.renvavel.feedme.bo.FeedConfig;

/**
 * 抓取未读列表后生成，代表一个未读组合，即指定的标签店和时间段的未读项目
 */
public class SyncFeed {

    /**
     * 指定的同步时间段
     */
    public String since;
    public boolean isSinceSeted;
    public String title;
    public int countAll;
    public long timestamp;
    public String continuation;
    public boolean end; // 结束标记
    public FeedConfig feedConfig;

}
