/*
 * A message dialog configured through its Builder. The builder gathers a title, which defaults to
 * the confirm string, a message and up to three buttons; create() wraps it in a dialog. When the
 * dialog is created, it fills the base layout and sets the message. It then sets the title and
 * adds only the buttons whose setter was called. Each button runs its listener and then dismisses
 * the dialog.
 */
package com.renvavel.feedme.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;

public class BaseAlertDialog extends BaseDialog {

    /**
     * Read during onCreate, so builder changes made after create() but before the dialog is first
     * shown still apply.
     */
    private Builder builder;

    public BaseAlertDialog(Builder builder) {
        super(builder.activity);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_alert, true);
        setCanceledOnTouchOutside(true);
        setDialogTitle(builder.title);
        // A tag of 1 means the matching setter was called. A null listener still gives a button
        // that only dismisses.
        if (builder.positiveTag == 1) {
            setPositiveButton(builder.positiveText, true, builder.positiveListener);
        }
        if (builder.negativeTag == 1) {
            setNegativeButton(builder.negativeText, true, builder.negativeListener);
        }
        if (builder.neutralTag == 1) {
            setNeutralButton(builder.neutralText, true, builder.neutralListener);
        }
    }

    @Override
    protected void onCreateContentLayout() {
        // Runs from setDialogContentView inside onCreate, before the title and buttons are set.
        TextView textView = findViewById(R.id.textView);
        textView.setText(builder.message);
    }

    public static class Builder {
        /**
         * Used to resolve string ids, so every resource-id setter and the constructor need it
         * non-null.
         */
        private FragmentActivity activity;
        String title;
        String message;
        String positiveText;
        View.OnClickListener positiveListener;
        String negativeText;
        View.OnClickListener negativeListener;
        String neutralText;
        View.OnClickListener neutralListener;
        /**
         * Each tag is 0 until its button setter runs and then 1; nothing resets it.
         */
        int positiveTag = 0;
        int negativeTag = 0;
        int neutralTag = 0;

        public BaseAlertDialog create() {
            return new BaseAlertDialog(this);
        }

        public Builder(FragmentActivity context) {
            this.activity = context;
            // Default title; any later setTitle call replaces it.
            setTitle(R.string.confirm);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int resId) {
            this.title = activity.getString(resId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int msgId) {
            this.message = activity.getString(msgId);
            return this;
        }

        /**
         * Each negative overload marks the button for display; calling again overwrites the text
         * and listener.
         */
        public Builder setNegativeButton(int negativeId, View.OnClickListener negativeListener) {
            this.negativeTag = 1;
            this.negativeText = activity.getString(negativeId);
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeButton(String negative, View.OnClickListener negativeListener) {
            this.negativeTag = 1;
            this.negativeText = negative;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveButton(int positiveId, View.OnClickListener positiveListener) {
            this.positiveTag = 1;
            this.positiveText = activity.getString(positiveId);
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveButton(String positive, View.OnClickListener positiveListener) {
            this.positiveTag = 1;
            this.positiveText = positive;
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setNeutralButton(int neutralId, View.OnClickListener neutralListener) {
            this.neutralTag = 1;
            this.neutralText = activity.getString(neutralId);
            this.neutralListener = neutralListener;
            return this;
        }

        public Builder setNeutralButton(String neutral, View.OnClickListener neutralListener) {
            this.neutralTag = 1;
            this.neutralText = neutral;
            this.neutralListener = neutralListener;
            return this;
        }
    }

}
