/*
 * Coordinates background sync. The current sync state and runner type are published as a sticky
 * broadcast and read back from it. cancel uses that type to either post a stop event or cancel
 * WorkManager jobs. enableAutoSync computes the next sync time, enqueues a delayed worker and
 * saves the time in SyncInfo. validate and isTimeToSync return false and post event 2 when
 * network, Wi-Fi, charging or timing rules refuse a sync.
 */
package com.renvavel.feedme.sync.work;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.SyncEvent;
import com.renvavel.feedme.bo.SyncInfo;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.sync.SyncStateEvent;
import com.renvavel.feedme.sync.SyncStopEvent;
import com.renvavel.feedme.sync.service.SyncService;
import com.renvavel.utils.ContextUtils;
import com.renvavel.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.SyncOptions;

public class WorkUtils {

	private static final String SYNC_STATE_ACTION = "com.renvavel.feedme.ACTION_SYNC_STATE";

	/**
	 * Passing a null receiver registers nothing and just returns the last sticky Intent for the
	 * action, or null if none was sent yet.
	 */
	public static SyncStateEvent getSyncStateEvent(Context context) {
		Intent intent = context.registerReceiver(null, new IntentFilter(SYNC_STATE_ACTION));
		if (intent == null) {
			return null;
		}
		if (Build.VERSION.SDK_INT < 24) {
			intent.setExtrasClassLoader(SyncStateEvent.class.getClassLoader());
		}
		return intent.getParcelableExtra("SyncStateEvent");
	}

	/**
	 * Sent as sticky so getSyncStateEvent can read the latest state later without having been
	 * listening when it was sent.
	 */
	public static void setSyncStateEvent(Context context, @SyncStateEvent.State int state, @SyncStateEvent.Type int type) {
		Intent intent = new Intent(SYNC_STATE_ACTION);
		intent.putExtra("SyncStateEvent", new SyncStateEvent(state, type));
		context.sendStickyBroadcast(intent);
	}

	/**
	 * With no broadcast yet, the type is UNDEFINED, which makes cancel do nothing.
	 */
	public static int getSyncSyncType(Context context) {
		SyncStateEvent event = getSyncStateEvent(context);
		if (event == null) {
			return SyncStateEvent.Type.UNDEFINED;
		} else {
			return event.type;
		}
	}

	public static int getSyncSyncState(Context context) {
		SyncStateEvent event = getSyncStateEvent(context);
		if (event == null) {
			return SyncStateEvent.State.STOPED;
		} else {
			return event.state;
		}
	}

	/**
	 * Any non-terminal state, such as enqueued, running or blocked, counts as running; a failed
	 * lookup counts as not running.
	 */
	private static boolean isWorkRunning(String tag) {
		try {
			WorkInfo.State state = getWorkStatus(tag);
			return state != WorkInfo.State.CANCELLED && state != WorkInfo.State.FAILED && state != WorkInfo.State.SUCCEEDED;
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Blocks on the WorkManager future and looks only at the first WorkInfo for the tag; no work
	 * at all reads as SUCCEEDED, so callers treat it as finished.
	 */
	private static WorkInfo.State getWorkStatus(String tag) throws ExecutionException, InterruptedException {
		List<WorkInfo> statuses = WorkManager.getInstance().getWorkInfosByTag(tag).get();
		if (statuses == null || statuses.size() == 0) {
			return WorkInfo.State.SUCCEEDED;
        }

		WorkInfo workStatus = statuses.get(0);
		if (workStatus == null) {
			return WorkInfo.State.SUCCEEDED;
		}

		return workStatus.getState();
	}

	public static void postEvent(int tag) {
		postEvent(tag, null);
	}

	/**
	 * 发布交互事件
	 */
	public static void postEvent(int tag, String content) {
		// Delivered through the default EventBus to whatever subscribers are registered for
		// SyncEvent.
		SyncEvent event = new SyncEvent(tag, content);
		EventBus.getDefault().post(event);
	}

	/**
	 * Picks the cancel path from the runner type in the sticky broadcast; UNDEFINED matches
	 * neither case and cancels nothing.
	 */
	public static void cancel(Context context) {
		switch (WorkUtils.getSyncSyncType(context)) {
			case SyncStateEvent.Type.SERVICE:
				cancelService();
				break;
			case SyncStateEvent.Type.WORK:
				cancelWork();
				break;
		}
	}

	/**
	 * The service side is stopped by an event rather than a direct call, so it takes effect only
	 * where SyncStopEvent is subscribed.
	 */
	private static void cancelService() {
		EventBus.getDefault().post(new SyncStopEvent());
	}

	private static void cancelWork() {
		LogUtils.appendSyncLog("cancelWork, tag:" + SyncWorker.class.getName());
		// The tag is the worker's class name, which WorkManager adds to every request.
		WorkManager.getInstance().cancelAllWorkByTag(SyncWorker.class.getName());
	}

	public static void enqueueWork(boolean auto, int type, String id, long nextSyncTime) {
		LogUtils.debug("enqueueWork, auto:" + auto + ", type:" + type + ", id:" + id + ", time:"
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(nextSyncTime)));
		// The worker waits until battery and storage are not low, so it may start later than
		// nextSyncTime.
		Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).setRequiresStorageNotLow(true).build();
		// Keys auto, type and id mirror the extras startService puts on its Intent.
		Data data = new Data.Builder().putBoolean("auto", auto).putInt("type", type).putString("id", id).build();
		// A time already past is clamped to zero delay: nextSyncTime 5 minutes ago gives delay 0,
		// not -300000.
		long delay = nextSyncTime - System.currentTimeMillis();
		if (delay < 0) {
			delay = 0;
		}
		OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class).setInitialDelay(delay, TimeUnit.MILLISECONDS).setInputData(data)
				.setConstraints(constraints).build();
		WorkManager.getInstance().enqueue(request);
	}

	public static void startService(Context context, boolean auto, int type, String id) {
		LogUtils.debug("startService, auto:" + auto + ", type:" + type + ", id:" + id);
		Intent intent = new Intent(context, SyncService.class);
		intent.putExtra("auto", auto);
		intent.putExtra("type", type);
		if (id != null) {
			intent.putExtra("id", id);
		}
		context.startService(intent);
	}

	/**
	 * 根据网络和设置安排或取消自动同步
	 */
	public static void setAutoSyncByNetwrokAndSetting(Core core, boolean auto, boolean update) {
		// When auto sync may not use the current traffic, only bookkeeping happens: the last sync
		// time is stamped on update, and sync is cancelled on auto.
		if (!Helper.canUseTrafficForAutoSync(core.getMainPreferences().getSync_auto(), core.getMainPreferences().getSync_wifi(), core)) {
			if (update) {
				updateLastSyncTime(core);
			}
			if (auto) {
				WorkUtils.cancel(core);
			}
		} else {
			if (auto) {
				if (core.getSyncInfo().getNextSyncTime() < System.currentTimeMillis()) {
					// 与现在时间差3分钟后同步
					enableAutoSync(core, 3, false);
				} else {
					// 维持原本的时间表不变
					enableAutoSync(core, -1, false);
				}
			} else {
				// 按用户间隔设置开启自动同步
				enableAutoSync(core, 0, update);
			}
		}
	}

	/**
	 * 计算下次同步时间，提交同步任务并保存同步信息
	 * nextMinutes: -1 沿用原时间，0 按用户间隔，其它为指定分钟数
	 */
	public static void enableAutoSync(Core core, int nextMinutes, boolean update) {
		LogUtils.appendSyncLog("enableAutoSync:" + nextMinutes);
		SyncInfo syncInfo = core.getSyncInfo();
		// sync_auto holds the interval in minutes; a non-numeric value makes parseInt throw out of
		// this method, unlike isTimeToSync, which catches it.
		int interval = Integer.parseInt(core.getMainPreferences().getSync_auto());
		// 1440 minutes is a day, so instead of a full 24 hours the wait runs to the coming
		// midnight. For example, at 22:30 minutes is 1350 and interval is 90.
		if (core.getMainPreferences().getSync_auto().equals("1440")) {
			// 同步到零点
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());
			int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
			interval = 24 * 60 - minutes;
		}
		long nextSyncTime;
		// For example, nextMinutes 3 gives now plus 180000 ms, while 0 with interval 90 gives now
		// plus 5400000 ms.
		if (nextMinutes == -1) {
			nextSyncTime = syncInfo.getNextSyncTime();
		} else if (nextMinutes == 0) {
			nextSyncTime = System.currentTimeMillis() + interval * 60 * 1000;
		} else {
			nextSyncTime = System.currentTimeMillis() + nextMinutes * 60 * 1000;
		}
		enqueueWork(true, SyncOptions.TYPE_SYNC_ALL, null, nextSyncTime);
		if (update) {
			syncInfo.setLastSyncTime(System.currentTimeMillis());
		}
		syncInfo.setNextSyncTime(nextSyncTime);
		core.saveSyncInfo(syncInfo);
		Helper.appendSyncInfo(syncInfo);
	}

	public static void updateLastSyncTime(Core core) {
		SyncInfo syncInfo = core.getSyncInfo();
		syncInfo.setLastSyncTime(System.currentTimeMillis());
		core.saveSyncInfo(syncInfo);
	}

	/**
	 * 自动同步时间判断
	 */
	public static boolean isTimeToSync(Core core) {
		SyncInfo syncInfo = core.getSyncInfo();
		// -1 remains when sync_auto is not a number, and a stored -1 is treated the same way; both
		// return false.
		int interval = -1;
		try {
			interval = Integer.parseInt(core.getMainPreferences().getSync_auto());
		} catch (Exception e) {
			// skip
		}
		if (interval == -1) {
			return false;
		}
		LogUtils.appendSyncLog("[isTimeToSync]" + "last sync time:" + new Date(syncInfo.getLastSyncTime()).toString());
		LogUtils.appendSyncLog("[isTimeToSync]" + "      interval:" + interval);
		LogUtils.appendSyncLog("[isTimeToSync]" + "  current time:" + new Date().toString());
		boolean result = false;
		// 间隔的90%已过即视为到时
		if (syncInfo.getLastSyncTime() + interval * 60 * 1000 * 0.9 <= System.currentTimeMillis()) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * 判断是否满足同步需求
	 */
	public static boolean validate(Core core, boolean auto, boolean manual) {
		// Checks run in the order network, Wi-Fi only, charging only, timing, and stop at the
		// first that fails.
		if (!ContextUtils.isNetworkAvailable(core)) {
			WorkUtils.postEvent(2);
			// Only a non-auto sync gets a toast; automatic runs fail with just the logs and the
			// event.
			if (!auto) {
				Toast.makeText(core, core.getResources().getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
			}
			LogUtils.appendSyncLog("Network not Available, stopSelf.");
			LogUtils.appendSyncLog("--------");
			LogUtils.warn("Network not Available, stopSelf.");
			return false;
		}
		// The Wi-Fi and charging preferences apply only when auto is true.
		if (auto && core.getMainPreferences().getSync_wifi() && !ContextUtils.isWifi(core)) {
			WorkUtils.postEvent(2);
			LogUtils.appendSyncLog("WIFI ONLY, stopSelf.");
			LogUtils.appendSyncLog("--------");
			LogUtils.warn("WIFI ONLY, stopSelf.");
			return false;
		}
		if (auto && core.getMainPreferences().getSync_charging() && !ContextUtils.isCharging(core)) {
			WorkUtils.postEvent(2);
			LogUtils.appendSyncLog("CHARGING ONLY, stopSelf.");
			LogUtils.appendSyncLog("--------");
			LogUtils.warn("CHARGING ONLY, stopSelf.");
			return false;
		}
		// The timing check applies only to auto runs that are not flagged manual, so a manual auto
		// run skips the interval.
		if (!manual && auto && !WorkUtils.isTimeToSync(core)) {
			WorkUtils.postEvent(2);
			LogUtils.appendSyncLog("Not time to sync, stopSelf.");
			LogUtils.appendSyncLog("--------");
			LogUtils.warn("Not time to sync, stopSelf.");
			return false;
		}
		return true;
	}

}
