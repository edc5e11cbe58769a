/*
 * Base frame for the app's dialogs: a themed window whose base layout holds an optional title bar,
 * a content area and up to three buttons, all hidden until asked for. Subclasses call onCreate or
 * onCreateNarrow first, then setDialogContentView. That method inflates their layout into the
 * content area and can dock the window at the bottom when the split-bar preference is on. It then
 * calls their onCreateContentLayout. The title and button setters reveal their bars, and each
 * button runs its listener and can dismiss the dialog. showProgress and dismissProgress keep at
 * most one progress dialog over it.
 */
package com.renvavel.feedme.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.coordinator.ScreenInfo;
import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.feedme.view.activity.BaseSwipeBackActivity;
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity;
import com.renvavel.livecolor.view.LiveProgressDialog;

public abstract class BaseDialog extends Dialog {

    /**
     * Host activity. getScreenInfo casts it to BaseActivity or else BasePreferenceActivity, and
     * the split path casts it to BaseSwipeBackActivity, so a different type throws
     * ClassCastException there.
     */
    protected FragmentActivity activity;
    protected Core core;
    protected ProgressDialog progressDialog;
    /**
     * Assigned in onCreate or onCreateNarrow; the button setters need one of those to have run
     * first.
     */
    private Button negativeButton;
    private Button neutralButton;
    private Button positiveButton;

    public BaseDialog(FragmentActivity activity) {
        // The dialog theme comes from the application's theme bean, so the application must be a
        // Core.
        super(activity, ((Core) (activity.getApplication())).getThemeBean().getDialogTheme());
        this.activity = activity;
        core = (Core) activity.getApplication();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_base);
        negativeButton = findViewById(R.id.negativeBtn);
        neutralButton = findViewById(R.id.neutralBtn);
        positiveButton = findViewById(R.id.positiveBtn);
        // Both bars and all buttons start hidden; the setters below make them visible as needed.
        negativeButton.setVisibility(View.GONE);
        neutralButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        findViewById(R.id.dialog_title_layout).setVisibility(View.GONE);
        findViewById(R.id.dialog_action_layout).setVisibility(View.GONE);
    }

    /**
     * Same steps as onCreate but with the narrow base layout; changes to one usually belong in
     * both.
     */
    protected void onCreateNarrow(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_base_narrow);
        negativeButton = findViewById(R.id.negativeBtn);
        neutralButton = findViewById(R.id.neutralBtn);
        positiveButton = findViewById(R.id.positiveBtn);
        negativeButton.setVisibility(View.GONE);
        neutralButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        findViewById(R.id.dialog_title_layout).setVisibility(View.GONE);
        findViewById(R.id.dialog_action_layout).setVisibility(View.GONE);
    }

    /**
     * Plain content, without split-bar placement.
     */
    protected void setDialogContentView(int layoutResId) {
        setDialogContentView(layoutResId, false);
    }

    protected void setDialogContentView(int layoutResId, boolean hasSplit) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout linearLayout = findViewById(R.id.dialog_content_layout);
        // Inflated without a parent, so the resource's root layout parameters are dropped and the
        // container's defaults apply.
        View view = inflater.inflate(layoutResId, null);
        linearLayout.addView(view);

        // Bottom docking happens only when the caller asks for it and the split-bar preference is
        // on.
        if (hasSplit && core.getMainPreferences().getControl_splitbar()) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setBackgroundDrawableResource(core.getThemeBean().getBackgroundColorResId());
            // On a phone in portrait the window spans the full width. Otherwise its width is
            // min(480, screen width) in dp, converted to pixels. For example, a screen 720 dp wide
            // gets 480 dp and one 400 dp wide gets 400 dp.
            if (isSplit()) {
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                ScreenInfo screenInfo = getScreenInfo();
                getWindow().setLayout(core.du.dip2px(Math.min(480, screenInfo.widthDpi)), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            if (((BaseSwipeBackActivity)activity).enableAnimation) {
                getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }
        // The subclass hook runs last, after the content view exists, so it can find its views.
        // Window settings it makes override the ones above.
        onCreateContentLayout();
    }

    /**
     * True only on non-tablet screens in portrait with the split-bar preference on.
     */
    private boolean isSplit() {
        ScreenInfo screenInfo = getScreenInfo();
        return core.getMainPreferences().getControl_splitbar() && !screenInfo.isTablet && !screenInfo.isLandscape;
    }

    /**
     * Takes screen info from a BaseActivity, or else from a BasePreferenceActivity's base object.
     */
    private ScreenInfo getScreenInfo() {
        ScreenInfo screenInfo;
        if (activity instanceof BaseActivity) {
            screenInfo = ((BaseActivity) activity).screenInfo;
        } else {
            screenInfo = ((BasePreferenceActivity) activity).getBase().screenInfo;
        }
        return screenInfo;
    }

    abstract protected void onCreateContentLayout();

    public void setDialogTitle(int titleId) {
        setDialogTitle(activity.getString(titleId));
    }

    /**
     * Setting a title also reveals the title bar hidden in onCreate.
     */
    public void setDialogTitle(String title) {
        findViewById(R.id.dialog_title_layout).setVisibility(View.VISIBLE);
        TextView textView = findViewById(R.id.dialog_title_view);
        textView.setText(title);
    }

    /**
     * The listener runs before dismissal. With a null listener the button only dismisses when
     * isAutoDismiss is true, and otherwise does nothing.
     */
    public void setNegativeButton(String nagative, boolean isAutoDismiss, final View.OnClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(nagative);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isAutoDismiss) {
                    dismiss();
                }
            }
        });
        // Showing any button reveals the action bar; nothing here hides it again.
        findViewById(R.id.dialog_action_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Same as the String overload, but the text comes from a resource id.
     */
    public void setNegativeButton(int nagativeId, boolean isAutoDismiss, final View.OnClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(nagativeId);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isAutoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.dialog_action_layout).setVisibility(View.VISIBLE);
    }

    public void setNeutralButton(String text, boolean isAutoDismiss, final View.OnClickListener listener) {
        neutralButton.setVisibility(View.VISIBLE);
        neutralButton.setText(text);
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isAutoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.dialog_action_layout).setVisibility(View.VISIBLE);
    }

    public void setNeutralButton(int textId, boolean isAutoDismiss, final View.OnClickListener listener) {
        neutralButton.setVisibility(View.VISIBLE);
        neutralButton.setText(textId);
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isAutoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.dialog_action_layout).setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(String text, boolean isAutoDismiss, final View.OnClickListener listener) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isAutoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.dialog_action_layout).setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(int textId, boolean isAutoDismiss, final View.OnClickListener listener) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(textId);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isAutoDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.dialog_action_layout).setVisibility(View.VISIBLE);
    }


    /**
     * Any earlier progress dialog is closed first, so only one exists at a time.
     */
    public void showProgress() {
        dismissProgress();
        progressDialog = LiveProgressDialog.show(getContext(), null, activity.getResources().getString(R.string.common_processing), true);
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            // Any exception from dismiss is ignored and the reference is still cleared, so a later
            // call does nothing.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            progressDialog = null;
        }
    }
}
