/*
 * Collects a proxy host and port, checks them off the UI thread and stores them as the enabled
 * sync proxy. The Save button starts a worker thread that calls validateHostAndPort, which writes
 * MainPreferences on success, and then core.updateProxy. The thread posts the result code to the
 * handler field, which hides the progress view and either clears the bad field or dismisses and
 * reports 1 to the listener. Cancel and back both report 0 through onCancelClick.
 */
package com.renvavel.feedme.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;

import java.io.IOException;
import java.net.URL;

public class ProxyDialog extends BaseDialog {
    private DialogInterface.OnClickListener listener;

    public ProxyDialog(FragmentActivity activity, DialogInterface.OnClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Created on the thread that builds the dialog, so handleMessage runs there and may touch
     * views; msg.what carries the validateHostAndPort result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissProgress();
            switch (msg.what) {
                case -1:// host format error
                    ((EditText) findViewById(R.id.hostEdt)).setText("");
                    break;
                // -2 means the port did not parse as an integer, so only that field is cleared for
                // re-entry.
                case -2:
                    ((EditText) findViewById(R.id.portEdt)).setText("");
                    break;
                // Any other code is success: the proxy is already saved, and the listener gets
                // which value 1.
                default:
                    dismiss();
                    listener.onClick(ProxyDialog.this, 1);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_proxy);
        setCanceledOnTouchOutside(true);

        setDialogTitle(R.string.sync_proxy);
        setPositiveButton(R.string.common_save, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String host = ((EditText) findViewById(R.id.hostEdt)).getText().toString().trim();
                final String portString = ((EditText) findViewById(R.id.portEdt)).getText().toString().trim();

                // Empty fields are ignored silently, without starting a check.
                if (Helper.isBlank(host) || Helper.isBlank(portString)) {
                    return;
                }
                showProgress();
                new Thread() {

                    @Override
                    public void run() {
                        // Runs off the UI thread; results reach the views only through handler
                        // messages.
                        int res = validateHostAndPort(host, portString);
                        switch (res) {
                            case -1:// host format error
                                Message msg = handler.obtainMessage(-1);
                                handler.sendMessage(msg);
                                break;
                            case -2:
                                Message msg2 = handler.obtainMessage(-2);
                                handler.sendMessage(msg2);
                                break;
                            default:
                                // Reached only after validateHostAndPort has saved the new host
                                // and port.
                                core.updateProxy();
                                Message msg3 = handler.obtainMessage(1);
                                handler.sendMessage(msg3);
                                break;
                        }
                    }

                }.start();
            }
        });
        setNegativeButton(R.string.common_cancel, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCancelClick();
            }
        });
    }

    /**
     * Validate host and port
     *
     * @param host
     * @param port
     * @return 1 = success, -1 = can't get host from url, -2 = port is not a number
     */
    private int validateHostAndPort(String host, String port) {
        int portInteger;
        try {
            if (!Helper.isIp(host)) {
                String urlString = host.toLowerCase();
                if (!urlString.startsWith("http://")) {
                    urlString = "http://" + urlString;
                }
                URL url = new URL(urlString);
                host = url.getHost();
            }

            // The host is checked first, so a bad host returns -1 even when the port is also bad;
            // a port of "80a" returns -2 here.
            portInteger = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            return -2;
        } catch (IOException e) {
            return -1;
        }

        // Preferences change only after both checks pass, and the proxy is switched on along with
        // the new values.
        core.getMainPreferences().setSync_proxy(true);
        core.getMainPreferences().setSync_proxy_host(host);
        core.getMainPreferences().setSync_proxy_port(portInteger);
        core.saveMainPreferences(core.getMainPreferences());
        return 1;
    }

    private void onCancelClick() {
        // Result 0 tells the listener the proxy settings were not saved.
        listener.onClick(this, 0);
    }

    /**
     * Fills both fields from the stored proxy settings.
     */
    @Override
    protected void onCreateContentLayout() {
        ((EditText) findViewById(R.id.hostEdt)).setText(core.getMainPreferences().getSync_proxy_host());
        ((EditText) findViewById(R.id.portEdt)).setText(String.valueOf(core.getMainPreferences().getSync_proxy_port()));
    }
}
