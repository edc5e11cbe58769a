/*
 * Adds previous and next queries that forward to the host's PlayService and answer false while
 * getPlayService returns null.
 */
package com.renvavel.feedme.view.activity.fragment;

import com.renvavel.feedme.service.play.PlayService;

public abstract class BasePlayFragment extends BaseFragment {

    public boolean hasPrevious() {
        PlayService playService = getPlayService();
        if (playService == null) {
            return false;
        }
        return playService.hasPrevious();
    }

    public boolean hasNext() {
        PlayService playService = getPlayService();
        if (playService == null) {
            return false;
        }
        return playService.hasNext();
    }
}
