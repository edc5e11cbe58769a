/*
 * Starts a FaviconTask as soon as the dialog is created and shows its progress as count/max, for
 * example "4/12". The task calls onFaviconTaskUpdate while it works and onFaviconTaskDone at the
 * end, which dismisses the dialog; the cancel button asks the task to stop.
 */
package com.renvavel.feedme.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;
import com.renvavel.feedme.task.favicon.FaviconTask;
import com.renvavel.feedme.task.favicon.FaviconTaskCallback;
import com.renvavel.utils.SupportUtils;

public class LoadingDialog extends BaseDialog implements FaviconTaskCallback {

    TextView textView;
    FaviconTask task;

    public LoadingDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_loading);
        // Touching outside doesn't close the dialog, so the task can be stopped only through the
        // cancel button.
        setCanceledOnTouchOutside(false);
        setDialogTitle(R.string.common_processing);
        setNegativeButton(R.string.common_cancel, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips stop when the task hasn't been created yet or is already cancelled.
                if (task != null && !task.isCancelled()) {
                    task.stop();
                }
            }
        });
        // textView must be bound before run starts the task, because progress updates write to it.
        this.textView = findViewById(R.id.textView);
        run();
    }

    @Override
    protected void onCreateContentLayout() {
    }

    protected void run() {
        task = new FaviconTask(core, this);
        SupportUtils.executeTask(task);
    }

    @Override
    public void onFaviconTaskUpdate(int max, int count) {
        textView.setText(count + "/" + max);
    }

    @Override
    public void onFaviconTaskDone() {
        dismiss();
    }
}
