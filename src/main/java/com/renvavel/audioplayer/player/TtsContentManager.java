/*
 * Splits text into chunks of about MAX words, cut at sentence positions found by StringUtils, and
 * keeps each chunk with its character length. count holds the number of filled chunks, and r1 and
 * r2 give the first chunk's share of all characters and the remaining share. getContent returns
 * null past the last chunk.
 */
package com.renvavel.audioplayer.player;

import android.util.Log;

import com.renvavel.utils.StringUtils;

/**
 * 缓存控制
 */
public class TtsContentManager {

    public int count = 0;// 总段数
    private int index = 0;// 当前索引
    private String[] buffer;
    private int[] bufferLength;
    private boolean moreThanOne = false;
    /**
     * Target word count per chunk, also used to size the chunk arrays.
     */
    private static final int MAX = 100;
    public double r1;
    public double r2;

    public void reset() {
        index = 0;
        count = 0;
        moreThanOne = false;
        buffer = null;
    }

    /**
     * bufferLength is allocated only by split, so this needs a prior split and an index within it.
     */
    public int getContentLength(int index) {
        return bufferLength[index];
    }

    public boolean split(String content) {
        // Null content leaves the earlier chunks in place and returns false.
        if (content == null) {
            return false;
        }
        splitToBuffer(content);
        return true;
    }

    public String getContent(int index) {
        if (index >= count) {
            return null;
        } else {
            return buffer[index];
        }
    }

    private void splitToBuffer(String content) {
        int contentLength = StringUtils.calcWordCount(content);
        int contentCharLength = content.length();
        // Ceiling division: 250 words give 3 chunks and 0 words give 0.
        int r = contentLength % MAX;
        int count = contentLength / MAX;
        if (r != 0) {
            count++;
        }
        this.count = count;
        moreThanOne = count > 1;
        buffer = new String[count];
        bufferLength = new int[count];
        // Zero or one chunk both give r1 = 1 and r2 = 0.
        if (count == 0) {
            r1 = 1;
            r2 = 0;
        } else if (count == 1) {
            buffer[0] = content;
            bufferLength[0] = buffer[0].length();
            r1 = 1;
            r2 = 0;
        } else {
            // Each cut index comes from StringUtils; the loop keeps cutting the remainder until it
            // is empty.
            int index = StringUtils.indexForSentence(content, MAX);
            buffer[0] = content.substring(0, index);
            bufferLength[0] = buffer[0].length();
            String remaining = content.substring(index);
            int i = 1;
            do {
                index = StringUtils.indexForSentence(remaining, MAX);
                buffer[i] = remaining.substring(0, index);
                bufferLength[i] = buffer[i].length();
                i++;
                remaining = remaining.substring(index);
            } while (remaining.length() > 0);
            // Example: a 300-char first chunk of 1,200 chars gives r1 0.25 and r2 0.75.
            r1 = 1.0 * bufferLength[0] / contentCharLength;
            r2 = 1 - r1;
        }
        // Slots left null when the sentence cuts produced fewer chunks than estimated are
        // subtracted, so count matches the filled chunks.
        for (int i = buffer.length - 1; i >= 0; i--) {
            if (buffer[i] == null) {
                this.count--;
            }
        }
        Log.d("FeedMe", "split, count:" + this.count);
        // Rewinds the field, since the local index from the splitting branch is out of scope here.
        index = 0;
    }
}
