package com.renvavel.feedme.service.sync;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.bo.SyncEvent;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.dao.FeedDAO;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.task.sync.SyncCallback;
import com.renvavel.feedme.task.sync.SyncTask;
import com.renvavel.feedme.task.sync.unit.SyncBaseUnit;
import com.renvavel.feedme.view.activity.ListActivity;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.EventUtils;
import com.renvavel.utils.LogUtils;
import com.renvavel.utils.NotificationUtils;

public class SyncService extends Service implements SyncCallback {
	public static final String EXTRA_AUTO = "auto";
	public static final String EXTRA_TYPE = "type";
	public static final String EXTRA_ID = "id";

	private Core core;
	private MyReceiver myReceiver;
	private BatteryBroadcastReceiver myBatteryBroadcastReceiver;

	// 状态，初始情况为Stop
	public SyncState syncState = SyncState.Stop;

	// 当前执行的任务
	private SyncTask syncTask = null;

	private boolean auto = true;

	private NotificationCompat.Builder builder = null;

	/**
	 * 取消异步任务
	 */
	public void cancelTask() {
		LogUtils.debug("cancelTask");
		if (syncTask != null) {
			syncTask.onMyCancelled();
		}
	}

	/**
	 * 自定义Binder对象，让Service在绑定Service的组建和Service之间通信 同时，提供公开方法，供组件调用
	 */
	public class MyBinder extends Binder {
		public SyncService getService() {
			return SyncService.this;
		}
	};

	/**
	 * 当收到停止同步广播时停止当前任务
	 */
	public class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			LogUtils.debug("cancelTask receiver");
			cancelTask();
		}
	}

	class BatteryBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (auto && syncState == SyncState.Running) {
				LogUtils.warn("battery lower, cancelTask");
				cancelTask();
			}
		}

	}

	@Override
	public void onCreate() {
		// 初始化组件
		core = (Core) getApplication();

		myReceiver = new MyReceiver();
		registerReceiver(myReceiver, new IntentFilter("com.renvavel.feedme.SyncStopAction"));

		myBatteryBroadcastReceiver = new BatteryBroadcastReceiver();
		registerReceiver(myBatteryBroadcastReceiver, new IntentFilter(Intent.ACTION_BATTERY_LOW));
	}

	@Override
	public int onStartCommand(Intent startIntent, int flags, int startId) {
		if (syncState == SyncState.Stop) {// 判断当前是否正在同步
			this.auto = startIntent == null ? true : startIntent.getBooleanExtra(EXTRA_AUTO, true);
			LogUtils.debug(">>>>>>>>" + (auto ? "[a]" : "[m]"));
			LogUtils.appendSyncLog(">>>>>>>>" + (auto ? "[a]" : "[m]"));

			Intent intent = new Intent();
			intent.setAction("com.renvavel.feedme.SyncAction");
			intent.putExtra("SyncEvent", new SyncEvent(1, 1, null));
			sendBroadcast(intent);

			if (!ContextUtils.isNetworkAvailable(this)) {
				Intent intent2 = new Intent();
				intent2.setAction("com.renvavel.feedme.SyncAction");
				intent2.putExtra("SyncEvent", new SyncEvent(1, 2, null));
				sendBroadcast(intent2);
				if (!auto) {
					Toast.makeText(core, getResources().getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
				}
				LogUtils.appendSyncLog("Network not Available, stopSelf.");
				LogUtils.appendSyncLog("--------");
				LogUtils.debug("Network not Available, stopSelf.");
				stopSelf();
			} else if (auto && core.getMainPreferences().sync_wifi && !ContextUtils.isWifi(this)) { // 判断网络
				Intent intent2 = new Intent();
				intent2.setAction("com.renvavel.feedme.SyncAction");
				intent2.putExtra("SyncEvent", new SyncEvent(1, 2, null));
				sendBroadcast(intent2);
				LogUtils.appendSyncLog("WIFI ONLY, stopSelf.");
				LogUtils.appendSyncLog("--------");
				LogUtils.debug("WIFI ONLY, stopSelf.");
				stopSelf();
			} else if (auto && core.getMainPreferences().sync_charging && !ContextUtils.isCharging(this)) { // 判断充电
				Intent intent2 = new Intent();
				intent2.setAction("com.renvavel.feedme.SyncAction");
				intent2.putExtra("SyncEvent", new SyncEvent(1, 2, null));
				sendBroadcast(intent2);
				LogUtils.appendSyncLog("CHARGING ONLY, stopSelf.");
				LogUtils.appendSyncLog("--------");
				LogUtils.debug("CHARGING ONLY, stopSelf.");
				stopSelf();
			} else {
				core.setAutoSyncByNetwrokAndSetting(false, false);

				syncState = SyncState.Running;
				int type = SyncBaseUnit.TYPE_SYNC_ALL;
				if (startIntent != null) {
					type = startIntent.getIntExtra(EXTRA_TYPE, SyncBaseUnit.TYPE_SYNC_ALL);
				}
				String id = null;
				if (startIntent != null) {
					id = startIntent.getStringExtra(EXTRA_ID);
				}

				SyncTask syncer = new SyncTask(this, this, type, id);// 创建异步类对象
				Thread thread = new Thread(syncer);
				thread.setDaemon(true);
				thread.start();

				if (auto) {
					EventUtils.addSyncAction(core, 0);
				}
				EventUtils.addSyncChannel(this, core.getToken().getAccoutType());

				syncTask = syncer;// 当前异步任务等于要执行的任务
			}
		} else if (syncState == SyncState.Running || syncState == SyncState.Canceling) {
			LogUtils.debug("SyncService already start, ignore.");
			LogUtils.appendSyncLog("SyncService already start, ignore.");
			LogUtils.appendSyncLog("--------");
		}

		return Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		unregisterReceiver(myReceiver);
		unregisterReceiver(myBatteryBroadcastReceiver);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new MyBinder();
	}

	@Override
	public void onSyncStop(boolean isSuccess, int incremental, String result) {
		syncState = SyncState.Stop;
		syncTask = null;

		LogUtils.appendSyncLog("<<<<<<<<");
		core.setAutoSyncByNetwrokAndSetting(false, true);

		Intent intent = new Intent();
		intent.setAction("com.renvavel.feedme.SyncAction");
		intent.putExtra("SyncEvent", new SyncEvent(1, 2, null));
		sendBroadcast(intent);
		if (isSuccess && core.getAllUnreadCount() > 0) {
			result = core.getString(R.string.sync_notification_format, core.getAllUnreadCount(), incremental);
		}
		if (core.getMainPreferences().sync_notification && result != null) {
			core.showNotification(Core.NOTIFICATION_ID_SYNC, Core.CHANNEL_SYNC, R.string.sync_ok, result, null, false, auto, ListActivity.class);
		} else {
			NotificationUtils.removeNotification(core, Core.NOTIFICATION_ID_SYNC);
		}

		StringBuilder favoritesSB = new StringBuilder();
		int sum = 0;
		int feedCnt = 0;
		for(FeedConfig fc : core.getFeedConfigMap().values()){
			if(fc.type == 1 && fc.isNotification == 1){
				Feed feed = FeedDAO.get(fc.id,this);
				if(feed != null && feed.getCntUnread() > 0){
					favoritesSB.append(getString(R.string.sync_notification_channel_favorites_text,feed.getCntUnread(),feed.getTitle())).append("\n");
					sum+=feed.getCntUnread();
					feedCnt++;
				}
			}
		}
		// 检查临时分类
		CategoryNode temporaryTagRootNode = core.getAllCategoryTree(false).getNode("feedme.temporary.tag");
		if(temporaryTagRootNode != null){
			for(CategoryNode node : temporaryTagRootNode.children){
				if(node.count > 0){
					favoritesSB.append(getString(R.string.sync_notification_channel_favorites_text,node.count,node.title)).append("\n");
					sum+=node.count;
					feedCnt++;
				}
			}
		}
		if(favoritesSB.length() > 0) {
			core.showNotification(Core.NOTIFICATION_ID_FAVORITES, Core.CHANNEL_FAVORITES,
					getString(R.string.sync_notification_channel_favorites_title,sum),
					getString(R.string.sync_notification_channel_favorites_summary,feedCnt),
					favoritesSB.toString(),
					true, false, ListActivity.class);
		}

		core.updateWidget();

		LogUtils.info("Sync stop");
		stopSelf();
	}

	@Override
	public void onCancel() {
		onMessage(R.string.sync_canceling, 1, 0);
		syncState = SyncState.Canceling;
	}

	@Override
	public void onExpired() {
		Intent intent = new Intent();
		intent.setAction("com.renvavel.feedme.SyncAction");
		intent.putExtra("SyncEvent", new SyncEvent(1, 4, null));
		sendBroadcast(intent);
	}

	@Override
	public void onRender() {
		// 重新加载侧滑目录内容
		core.refreshCategoryTree();
		Intent intent = new Intent();
		intent.setAction("com.renvavel.feedme.SyncAction");
		intent.putExtra("SyncEvent", new SyncEvent(2, 0, null));
		sendBroadcast(intent);
	}

	@Override
	public void onMessage(int format, int max, int current) {

		Intent intent = new Intent();
		intent.setAction("com.renvavel.feedme.SyncAction");
		intent.putExtra("SyncEvent",
				new SyncEvent(3, 0, "[" + current + "/" + max + "]" + getString(format)));
		sendBroadcast(intent);
	}

	@Override
	public void onMessage(String format, int max, int current) {
		Intent intent = new Intent();
		intent.setAction("com.renvavel.feedme.SyncAction");
		intent.putExtra("SyncEvent",
				new SyncEvent(3, 0, "[" + current + "/" + max + "]" + format));
		sendBroadcast(intent);
	}

}
