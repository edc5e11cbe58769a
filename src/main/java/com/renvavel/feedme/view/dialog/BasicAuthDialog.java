/*
 * Shows a login form with username and password, a host field only when the core's static RSS API
 * is self-hosted, and optional tip and guide views. The self-hosted flag and default host are read
 * once in onCreate and reused by the login click handler. On login, trimmed input is checked,
 * written into the core's token and saved, then the caller's listener is called. showError and
 * hideError let the caller report results on the error line afterwards.
 */
package com.renvavel.feedme.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.ext.api.lib.RssApi;
import com.renvavel.feedme.ext.api.lib.SelfHostedRssApi;
import com.renvavel.feedme.lib.rss.bo.RssToken;
import com.renvavel.feedme.menu.BrowserAction;
import com.renvavel.feedme.view.activity.BaseActivity;

public class BasicAuthDialog extends BaseDialog {
    private String username;
    private String loginTip;
    private String guideLink;
    private TextView errorTipView;
    private ImageView guideView;
    private DialogInterface.OnClickListener listener;

    /**
     * The username string is used as the hint of the username field. A loginTipResId of 0 leaves
     * loginTip null, which hides the tip view.
     */
    public BasicAuthDialog(BaseActivity activity, int usernameResId, int loginTipResId, String guideLink, DialogInterface.OnClickListener listener) {
        super(activity);
        this.username = activity.getString(usernameResId);
        if (loginTipResId != 0) {
            this.loginTip = activity.getString(loginTipResId);
        }
        this.guideLink = guideLink;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogContentView(R.layout.dialog_basic_auth);
        setCanceledOnTouchOutside(true);

        EditText usernameEdt = findViewById(R.id.usernameEdt);
        usernameEdt.setHint(username);
        TextView loginTipView = findViewById(R.id.loginTipView);
        if (loginTip == null) {
            loginTipView.setVisibility(View.GONE);
        } else {
            loginTipView.setVisibility(View.VISIBLE);
            loginTipView.setText(loginTip);
        }

        // selfHosted and defaultHost are captured here and read later by the click handler, so
        // both reflect the API as it was when the dialog was created.
        RssApi api = core.getRssApiStatic();
        boolean selfHosted = api instanceof SelfHostedRssApi;
        String defaultHost = selfHosted ? ((SelfHostedRssApi) api).getDefaultHost() : null;
        EditText hostEdt = findViewById(R.id.hostEdt);
        hostEdt.setVisibility(selfHosted ? View.VISIBLE : View.GONE);
        // A null or blank default host leaves the host field empty for the user to fill in.
        if (!Helper.isBlank(defaultHost)) {
            hostEdt.setText(defaultHost);
        }

        errorTipView = findViewById(R.id.errorTipView);
        errorTipView.setTextColor(core.getThemeBean().getAccentColor());

        guideView = findViewById(R.id.guideView);
        if (guideLink != null) {
            guideView.setVisibility(View.VISIBLE);
            guideView.setOnClickListener(v -> BrowserAction.browser((BaseActivity) activity, guideLink));
        } else {
            guideView.setVisibility(View.GONE);
        }

        setPositiveButton(R.string.login_login, false, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String host = ((EditText) findViewById(R.id.hostEdt)).getText().toString().trim();
                String username = ((EditText) findViewById(R.id.usernameEdt)).getText().toString().trim();
                String password = ((EditText) findViewById(R.id.passwordEdt)).getText().toString().trim();
                // A blank username or password silently ignores the click, and no error is shown.
                if (Helper.isBlank(username) || Helper.isBlank(password)) {
                    return;
                }
                if (selfHosted) {
                    // a host must be entered only when the api has no default one
                    if (defaultHost == null) {
                        if (Helper.isBlank(host)) {
                            return;
                        }
                    }
                    if (host.endsWith("/")) {
                        host = host.substring(0, host.length() - 1);
                    }
                    host = ((SelfHostedRssApi) api).onHostSet(host);
                }

                // For a non-self-hosted API the host field is hidden, but its trimmed text is
                // still stored in the token.
                RssToken token = core.getToken();
                token.setUsername(username);
                token.setPassword(password);
                token.setHost(host);
                core.saveToken(token);
                // The listener always receives 0 as the button index, whatever the outcome of
                // saving.
                listener.onClick(BasicAuthDialog.this, 0);
            }
        });
        setNegativeButton(R.string.common_cancel, true, null);
    }

    @Override
    protected void onCreateContentLayout() {
    }

    /**
     * This needs onCreate to have run first, since errorTipView is only assigned there.
     */
    public void showError(String message) {
        errorTipView.setText(message);
        errorTipView.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        errorTipView.setVisibility(View.GONE);
    }
}
