/*
 * Runs a subclass's work on a background thread while a progress dialog is shown. The outcome is
 * then reported on the thread that created the Task. start shows the dialog and launches the
 * thread, and the handler receives SUCCESS or FAILED, dismisses the dialog and shows a success or
 * failure toast.
 */
package com.renvavel.feedme;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.renvavel.livecolor.view.LiveProgressDialog;
import com.renvavel.utils.LogUtils;

/**
 * 类描述：线程任务类
 *
 */
public abstract class Task {

    private static final int SUCCESS = 0;
    private static final int FAILED = -1;

    private ProgressDialog progressDialog;
    private Context context;

    public Task(Context context) {
        this.context = context;
    }

    @Override
    protected void finalize() throws Throwable {
        dismiss();
    }

    /**
     * 线程
     */
    public void start() {

        progressDialog = LiveProgressDialog.show(context, null, context.getResources().getString(R.string.common_processing), true);

        new Thread() {
            @Override
            public void run() {
                try {
                    // Task.this is needed here: inside the anonymous Thread, a bare run() would
                    // call Thread.run itself and recurse.
                    Task.this.run();

                    // 用message传递
                    Message msg = handler.obtainMessage(SUCCESS);
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    // Any Exception from the work is logged and reported as FAILED instead of
                    // ending the thread silently.
                    LogUtils.error(e);
                    Message msg = handler.obtainMessage(FAILED);
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * 关闭processdialog
     */
    private void dismiss() {
        // The field is nulled, so a second call, such as from finalize, does nothing; errors
        // during dismissal are swallowed.
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                // nothing
            }
            progressDialog = null;
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the constructing thread. A Task must therefore
     * be created on a thread with a Looper, normally the UI thread where the dialog and toasts
     * belong.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            dismiss();
            if (msg.what == SUCCESS) {
                Toast.makeText(context, R.string.common_success, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.common_failed, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     *
     * 抽象方法，具体的任务
     *
     */
    public abstract void run();

}
