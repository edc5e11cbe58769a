/*
 * Shows a confirm dialog with a title from the caller. The login button reports which value 0 to
 * the listener and then dismisses; cancel only closes the dialog.
 */
package com.renvavel.feedme.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.R;

public class ServiceLoginDialog extends BaseDialog {

    private String title;
    private DialogInterface.OnClickListener listener;

    public ServiceLoginDialog(FragmentActivity activity, String title, DialogInterface.OnClickListener listener) {
        super(activity);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_service_login);
        setCanceledOnTouchOutside(true);
        setDialogTitle(title);
        setPositiveButton(R.string.service_login, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                listener.onClick(ServiceLoginDialog.this, 0);
                dismiss();
            }
        });
        setNegativeButton(R.string.common_cancel, true, null);
    }

    /**
     * The layout needs no setup at runtime.
     */
    @Override
    protected void onCreateContentLayout() {
    }
}
