/*
 * Opens links in a named browser activity, in a Custom Tab coloured with the app theme's header
 * colour, or in the app's own BrowserActivity. A blank URL shows a no-link toast. A failed launch
 * either falls back to the default browser or is logged and reported with a toast, and is not
 * rethrown.
 */
package com.renvavel.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.view.activity.BrowserActivity;

public class BrowserUtils {

    public static void openAppointedBrowser(FragmentActivity context, String url, String... browserPackageAndActivity) {
        try {
            if (Helper.isBlank(url)) {
                Toast.makeText(context, context.getString(com.renvavel.feedme.R.string.item_nolink), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the first vararg is used, in the form "package/activity"; the part before "/"
            // is the package and the part after it is the activity class.
            if (browserPackageAndActivity != null && browserPackageAndActivity.length > 0 && browserPackageAndActivity[0] != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                String[] bs = browserPackageAndActivity[0].split("/");
                intent.setClassName(bs[0], bs[1]);
                context.startActivity(intent);
            } else {
                openSystemDefaultBrowser(context, url);
            }
        } catch (ActivityNotFoundException e) {
            // If the named browser activity is not found, the link goes through
            // openSystemDefaultBrowser; other exceptions are logged and reported with a toast.
            openSystemDefaultBrowser(context, url);
        } catch (Exception e) {
            LogUtils.error(e);
            Toast.makeText(context, "Open url failed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openSystemDefaultBrowser(FragmentActivity context, String url) {
        try {
            if (Helper.isBlank(url)) {
                Toast.makeText(context, context.getString(com.renvavel.feedme.R.string.item_nolink), Toast.LENGTH_SHORT).show();
                return;
            }
            // The Custom Tab intent has no package set, so the system chooses which browser
            // handles the URL.
            buildCustomTabsIntent(context).launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            LogUtils.error(e);
            Toast.makeText(context, "Open url failed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openCustomTab(FragmentActivity context, Uri uri) {
        String packageName = CustomTabsHelper.getPackageNameToUse(context);
        // A null package from CustomTabsHelper means no Custom Tabs provider is chosen, so the URL
        // opens in the in-app BrowserActivity.
        if (packageName == null) {
            openBuiltInBrowser(context, uri.toString());
        } else {
            CustomTabsIntent customTabsIntent = buildCustomTabsIntent(context);
            customTabsIntent.intent.setPackage(packageName);
            // 在chrome自定义tab中打开链接
            customTabsIntent.launchUrl(context, uri);
        }
    }

    private static CustomTabsIntent buildCustomTabsIntent(FragmentActivity context) {
        // The cast requires the application to be a Core; both toolbar colours come from its
        // theme's header colour.
        int headerColor = ((Core) context.getApplication()).getThemeBean().getHeaderColor();

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(headerColor);
        builder.setSecondaryToolbarColor(headerColor);
        CustomTabsIntent customTabsIntent = builder.build();
        return customTabsIntent;
    }

    public static void openBuiltInBrowser(FragmentActivity context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, BrowserActivity.class);
        // BrowserActivity receives type 0 and the url as extras.
        intent.putExtra("type", 0);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
