/*
 * Finds every installed service that answers the font extension action, binds to each one, and
 * keeps a live list of IFont proxies that other screens read to install fonts. onCreate must run
 * before the list can fill. Proxies are added asynchronously as each binding connects, and removed
 * when its process disconnects. onDestroy unbinds every connection that onCreate created.
 */
package com.renvavel.feedme.view.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.renvavel.feedme.font.IFont;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FontServiceConnection {

    public static final String ACTION_EXTENSION = "com.renvavel.feedme.font.Extension";

    /**
     * Filled and emptied by the binding callbacks, so it holds only the extensions that are
     * currently connected.
     */
    public List<IFont> fontQueryList = new ArrayList<IFont>();

    private List<FontConnection> fontConnList = new ArrayList<FontConnection>();

    public void onCreate(Activity activity) {
        // 获得android系统中所有响应 ACTION_EXTENSION 的服务组件
        List<ComponentName> availableExtensions = getAvailableExtensions(activity);
        for (ComponentName component : availableExtensions) {

            Intent intent = new Intent(ACTION_EXTENSION);
            // 指定Intent特定组件的包名
            intent.setPackage(component.getPackageName());

            FontConnection fontConnection = new FontConnection();
            // Each connection is kept so that onDestroy can unbind the same object that was bound.
            fontConnList.add(fontConnection);
            activity.bindService(intent, fontConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void onDestroy(Activity activity) {
        for (FontConnection fontConnection : fontConnList) {
            activity.unbindService(fontConnection);
        }
    }

    // 根据intent action，返回符合的服务组件
    private List<ComponentName> getAvailableExtensions(Activity activity) {
        List<ComponentName> extLists = new ArrayList<ComponentName>();
        for (ResolveInfo info : activity.getPackageManager().queryIntentServices(new Intent(ACTION_EXTENSION),
                PackageManager.GET_META_DATA)) {
            ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            extLists.add(component);
        }
        return extLists;
    }

    private final class FontConnection implements ServiceConnection {

        private IFont mFont;

        @Override
        public void onServiceConnected(ComponentName component, IBinder service) {
            LogUtils.debug("onServiceConnected, component:" + component);
            // For a service in another process, this wraps the binder in IFont.Stub's proxy.
            mFont = IFont.Stub.asInterface(service);
            fontQueryList.add(mFont);
        }

        @Override
        public void onServiceDisconnected(ComponentName component) {
            LogUtils.debug("onServiceDisconnected, component:" + component);
            // mFont is remembered per connection so the matching proxy can be removed here; a
            // later reconnect adds a fresh one.
            fontQueryList.remove(mFont);
            mFont = null;
        }
    }
}
