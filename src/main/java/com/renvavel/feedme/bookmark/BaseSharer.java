/*
 * Handles enabling and disabling bookmark and sharing services behind checkbox preferences.
 * getInstance maps a preference key to a service singleton. enable stores the key as true when the
 * service's app package is installed; otherwise it opens a dialog offering a browser install link,
 * cancel and, for services with native support, a login via showLoginDialog. disable, for native
 * services with a stored username, asks whether to remove the account and writes the key and
 * credentials through Core. Subclasses supply the keys, package, link and display name through the
 * constructor.
 */
package com.renvavel.feedme.bookmark;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bookmark.evernote.EvernoteManager;
import com.renvavel.feedme.bookmark.instapaper.InstapaperManager;
import com.renvavel.feedme.bookmark.pocket.PocketManager;
import com.renvavel.feedme.bookmark.readability.ReadabilityManager;
import com.renvavel.feedme.bookmark.wechat.WeChatManager;
import com.renvavel.feedme.bookmark.wechat.WeChatMomentManager;
import com.renvavel.feedme.bookmark.wiz.WizManager;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.dialog.BaseAlertDialog;
import com.renvavel.utils.BrowserUtils;
import com.renvavel.utils.ContextUtils;

public abstract class BaseSharer {

    /**
     * Key of the on/off switch. The next two keys store the account credentials that disable can
     * clear.
     */
    protected String preferenceKey;
    protected String preferenceUsernameKey;
    protected String preferencePasswordKey;
    protected String packageName;
    protected String activityName;
    protected String playUrl;
    /**
     * String resource id of the service's display name, formatted into the dialog messages.
     */
    protected int serviceName;
    /**
     * When true, the install dialog gains a login button and disable shows its removal prompt.
     */
    protected boolean nativeSupport;

    protected BaseSharer(String preferenceKey, String preferenceUsernameKey, String preferencePasswordKey, String packageName, String activityName,
                         String playUrl, int serviceName, boolean nativeSupport) {
        this.preferenceKey = preferenceKey;
        this.preferenceUsernameKey = preferenceUsernameKey;
        this.preferencePasswordKey = preferencePasswordKey;
        this.packageName = packageName;
        this.activityName = activityName;
        this.playUrl = playUrl;
        this.serviceName = serviceName;
        this.nativeSupport = nativeSupport;
    }

    /**
     * Any key not listed returns null, so callers must check the result before calling enable or
     * disable.
     */
    public static BaseSharer getInstance(String key) {
        if ("setting_service_ril_enable".equals(key)) {
            return PocketManager.getInstance();
        } else if ("setting_service_instapaper_enable".equals(key)) {
            return InstapaperManager.getInstance();
        } else if ("setting_service_readability_enable".equals(key)) {
            return ReadabilityManager.getInstance();
        } else if ("setting_service_evernote_enable".equals(key)) {
            return EvernoteManager.getInstance();
        } else if ("setting_service_wiz_enable".equals(key)) {
            return WizManager.getInstance();
        } else if ("setting_service_wechat_enable".equals(key)) {
            return WeChatManager.getInstance();
        } else if ("setting_service_wechat_moment_enable".equals(key)) {
            return WeChatMomentManager.getInstance();
        }
        return null;
    }

    public void enable(FragmentActivity activity, Core core, CheckBoxPreference preference) {
        // When the app is missing, nothing is saved here; the dialog's buttons decide what happens
        // to the preference.
        if (hasInstalled(activity)) {
            core.saveMainPreferences(preferenceKey, true);
        } else {
            showInstallDialog(activity, core, preference);
        }
    }

    public void disable(FragmentActivity activity, Core core, CheckBoxPreference preference) {
        // Without native login, or with a blank stored username, there is no account to remove, so
        // no preference is written at all.
        if (!nativeSupport) {
            return;
        }
        if (Helper.isBlank(core.getMainPreferencesStringValue(preferenceUsernameKey))) {
            return;
        }
        String msg = String.format(activity.getString(R.string.service_remove), activity.getString(serviceName));
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
        builder.setMessage(msg)
                .setPositiveButton(android.R.string.yes, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming turns the service off and replaces both stored credentials
                        // with empty strings.
                        core.saveMainPreferences(preferenceKey, false);
                        core.saveMainPreferences(preferenceUsernameKey, "");
                        core.saveMainPreferences(preferencePasswordKey, "");
                    }
                }).setNegativeButton(R.string.common_cancel, new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also turns the switch off but keeps the stored username and password.
                core.saveMainPreferences(preferenceKey, false);
            }
        });
        BaseAlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    protected void showInstallDialog(FragmentActivity activity, Core core, CheckBoxPreference preference) {
        // Native services are described as not available and others as not installed; both format
        // strings take the service name.
        String msg = nativeSupport ? String.format(activity.getString(R.string.service_not_available), activity.getString(serviceName))
                : String.format(activity.getString(R.string.service_not_installed), activity.getString(serviceName));
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(activity);
        builder.setMessage(msg)
                .setPositiveButton(R.string.service_install, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrowserUtils.openSystemDefaultBrowser(activity, playUrl);
                    }
                }).setNegativeButton(R.string.common_cancel, new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // preference may be null, in which case cancel only closes the dialog.
                if (preference != null) {
                    preference.setChecked(false);
                }
            }
        });
        // Only native services get the login button, which hands off to showLoginDialog.
        if (nativeSupport) {
            builder.setNeutralButton(R.string.service_login, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoginDialog(activity, core, preference);
                }
            });
        }
        BaseAlertDialog alertDialog = builder.create();
        // Cancelling the dialog without pressing a button also unchecks the preference, matching
        // the cancel button.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (preference != null) {
                    preference.setChecked(false);
                }
            }
        });
        alertDialog.show();
    }

    protected boolean hasInstalled(Context context) {
        // The service counts as installed when the package named by packageName is present, as
        // reported by ContextUtils.
        return ContextUtils.hasInstalledApp(context, packageName);
    }

    /**
     * Empty by default; the login button calls it, so a subclass that sets nativeSupport needs its
     * own version for that button to do anything.
     */
    protected void showLoginDialog(FragmentActivity activity, Core core, CheckBoxPreference preference) {

    }
}
