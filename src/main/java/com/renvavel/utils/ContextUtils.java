/*
 * Stateless static helpers that each take a Context. The network checks read the active connection
 * from ConnectivityManager, and the charging check reads the sticky battery broadcast. The rest
 * read string arrays and theme attributes, query the package manager, or open an app's settings
 * page. getStrings overloads chain down to the one-argument form.
 */
package com.renvavel.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.Settings;

/**
 * Questions about the device and the app that need a Context: network, charging, resources,
 * installed apps.
 */
public class ContextUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Needs an active network that is also connected; a network still connecting gives false.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts. Mobile data and other types give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isCharging(Context context) {
        // A null receiver registers nothing and just returns the last sticky battery intent, or
        // null if there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery on power counts as charging. A missing status gives -1, which matches
        // neither value.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** The strings of an array resource. */
    public static String[] getStrings(Context context, int arrayResId) {
        return context.getResources().getStringArray(arrayResId);
    }

    /** The strings of an array resource, after the string resource firstResId. */
    public static String[] getStrings(Context context, int arrayResId, int firstResId) {
        // Looks up the string resource, then adds it in front like the String overload.
        return getStrings(context, arrayResId, context.getString(firstResId));
    }

    /** The strings of an array resource, after first (which may be null). */
    public static String[] getStrings(Context context, int arrayResId, String first) {
        String[] items = getStrings(context, arrayResId);
        // The result has one extra slot. For items ["a", "b"] and first "All", it returns ["All",
        // "a", "b"].
        String[] result = new String[items.length + 1];
        result[0] = first;
        System.arraycopy(items, 0, result, 1, items.length);
        return result;
    }

    /** The resource id that the current theme gives the attribute at index of styleable. */
    public static int getStyledAttributeResourceValue(Context context, int[] styleable, int index) {
        TypedArray a = context.obtainStyledAttributes(styleable);
        try {
            // The finally block recycles the array after the id has been read, and 0 comes back
            // when the attribute holds no resource.
            return a.getResourceId(index, 0);
        } finally {
            a.recycle();
        }
    }

    /** The app's version name and code, e.g. "1.2.0(120)". */
    public static String getVersionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + "(" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this app's own package, the result is an empty
            // string.
            return "";
        }
    }

    public static boolean hasInstalledApp(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not known, and that
            // is turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the system settings page of an app. */
    public static void openAppDetail(Context context, String packageName) {
        // The "package:" scheme tells the settings screen which app to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        // NEW_TASK lets a Context that is not an Activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
