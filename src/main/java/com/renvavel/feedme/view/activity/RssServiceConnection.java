/*
 * Finds every installed service that answers the extension action, binds to each one, and keeps
 * the remote IRssService proxies of the bound services in a public list. Binding is asynchronous,
 * so a proxy appears in serviceQueryList only once onServiceConnected fires, and it leaves on
 * disconnect. findRssApi looks a proxy up by its extension package name. onCreate must run before
 * onDestroy, which unbinds every connection recorded in fontConnList.
 */
package com.renvavel.feedme.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.renvavel.feedme.rss.IRssService;
import com.renvavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RssServiceConnection {

    public final static String ACTION_EXTENSION = "com.renvavel.feedme.rss.Extension";

    public List<IRssService> serviceQueryList = new ArrayList();

    private List<RssConnection> fontConnList = new ArrayList();

    /**
     * There is one instance per binding, and mService remembers the proxy that this binding added
     * to serviceQueryList.
     */
    private final class RssConnection implements ServiceConnection {

        private IRssService mService;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.debug("onServiceConnected, component:" + name);
            mService = IRssService.Stub.asInterface(service);
            serviceQueryList.add(mService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.debug("onServiceDisconnected, component:" + name);
            // Removes only the interface of the extension that dropped.
            serviceQueryList.remove(mService);
            mService = null;
        }
    }

    public void onCreate(Context context) {
        List<ComponentName> allExts = getAvailableExtensions(context);
        for (ComponentName component : allExts) {
            Intent intent = new Intent(ACTION_EXTENSION);
            // The bind intent names only the package of the resolved service, so the system
            // resolves the action within that package.
            intent.setPackage(component.getPackageName());
            RssConnection conn = new RssConnection();
            fontConnList.add(conn);
            context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        }
    }

    public void onDestroy(Context context) {
        for (RssConnection conn : fontConnList) {
            context.unbindService(conn);
        }
    }

    private List<ComponentName> getAvailableExtensions(Context context) {
        Intent service = new Intent(ACTION_EXTENSION);
        List<ComponentName> allExts = new ArrayList<ComponentName>();
        for (ResolveInfo resolve : context.getPackageManager().queryIntentServices(
                service, PackageManager.GET_META_DATA)) {
            allExts.add(new ComponentName(resolve.serviceInfo.packageName, resolve.serviceInfo.name));
        }
        return allExts;
    }

    /**
     * Each comparison calls getExtPackageName across the binder. A RemoteException from any
     * service ends the whole search with null, and so do an empty list and no match.
     */
    public IRssService findRssApi(String name) {
        try {

            for (IRssService rssService : serviceQueryList) {
                if (rssService.getExtPackageName().equals(name)) {
                    return rssService;
                }
            }

        } catch (RemoteException e) {
        }
        return null;
    }

}
