/*
 * Base for the app's fragments: onCreate caches the host activity, its base context and the
 * Application cast to Core, so subclasses can use them afterwards. The host must be a BaseActivity
 * (and a BasePlayActivity for getPlayService), or the casts throw ClassCastException.
 */
package com.renvavel.feedme.view.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.service.play.PlayService;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.feedme.view.activity.BasePlayActivity;
import com.renvavel.feedme.view.dialog.BaseDialog;

public abstract class BaseFragment extends Fragment {

    protected Core core;
    protected Context context;
    protected BaseActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields stay null until onCreate runs, so subclass code that uses them must run
        // after it.
        activity = (BaseActivity) getActivity();
        context = activity.getBaseContext();
        core = (Core) getActivity().getApplication();
    }

    public void showDialog(BaseDialog dialog) {
        // Records the dialog on the host activity before showing it.
        activity.dialog = dialog;
        dialog.show();
    }

    protected View findViewById(int id) {
        View view = getView();
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    public PlayService getPlayService() {
        return ((BasePlayActivity) activity).getPlayService();
    }

}
