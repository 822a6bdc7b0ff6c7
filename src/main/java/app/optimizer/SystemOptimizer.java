/*
 * Central singleton that ties a BatteryMonitor and a CacheScanManager to Android system actions.
 * init stores the application context and registers the monitor with it. Battery intents then
 * reach the monitor through handleIntent, and each listener added here is sent the current status
 * from getStatsConfig right away. The three power-saving entry points all go through
 * applyPowerSavingMode, which changes settings only when write-settings permission is held. Both
 * scan entry points share one lazily created thread pool, and the static tracking helpers at the
 * bottom have no side effects.
 */
package app.optimizer;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build.VERSION;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;

import java.util.List;
import codec.StringDecoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.FormattedSettings;
import app.cache.CacheScanManager;
import app.cache.LocationItem;
import app.cache.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class SystemOptimizer {
	/**
	 * Created in the constructor. addListener and removeListener change its listeners collection
	 * directly while holding this object's lock.
	 */
	private final BatteryMonitor controller;
	private final CacheScanManager scanner;
	private Context appContext;
	private PhoneInfo phoneInfo;
	private QfqAdLoader adLoader;
	private QfqNetworkLoader networkLoader;
	/**
	 * Null until getExecutorService first runs; after that, every scan request reuses the same
	 * pool.
	 */
	private ExecutorService executor;
	/**
	 * A Handler built with no arguments binds to the Looper of the thread that creates the
	 * singleton, so postToMainThread reaches the main thread only if the first getInstance call
	 * happens there.
	 */
	private final Handler handler = new Handler();

	/**
	 * The JVM initializes this holder class on first access, so INSTANCE is built lazily and
	 * exactly once without explicit locking.
	 */
	public static class SingletonHolder {
		private static final SystemOptimizer INSTANCE = new SystemOptimizer();

		private SingletonHolder() {
		}

		public static SystemOptimizer getInstance() {
			return INSTANCE;
		}

		/**
		 * These three defaults ignore their arguments and return fixed values.
		 */
		public static long getDefaultTimeout(int index, long value) {
			return -8271436517183603339L;
		}

		public static float getDefaultRatio() {
			return 0.818981f;
		}

		public static String getDefaultLabel(boolean flag) {
			return "";
		}
	}

	public static SystemOptimizer getInstance() {
		return SingletonHolder.getInstance();
	}

	/**
	 * Private, so the holder creates the only instance; the trackEvent call has no effect.
	 */
	private SystemOptimizer() {
		trackEvent("", "");
		this.controller = new BatteryMonitor();
		this.scanner = new CacheScanManager();
	}

	public void setNetworkLoader(QfqNetworkLoader networkLoader) {
		 this.networkLoader = networkLoader;
		 trackMetric(0.3190207f, false, -860709509, 0.035117626f);
	}

	public QfqNetworkLoader getNetworkLoader() {
		return networkLoader;
	}

	public void setAdLoader(QfqAdLoader adLoader) {
		 this.adLoader = adLoader;
		 trackEvent("", "");
	}

	public QfqAdLoader getAdLoader() {
		return adLoader;
	}

	/**
	 * A cached thread pool starts threads on demand and reuses idle ones, so scans run in parallel
	 * without a fixed thread limit.
	 */
	public ExecutorService getExecutorService() {
		if (executor == null) {
			logDebug("", false, "");
			executor = Executors.newCachedThreadPool();
		}
		return executor;
	}

	/**
	 * The PhoneInfo is built from the context passed on the first call; later calls ignore their
	 * context argument.
	 */
	public PhoneInfo getPhoneInfo(Context context) {
		if (phoneInfo == null) {
			trackEvent("", "");
			phoneInfo = new PhoneInfo(context);
		}
		return phoneInfo;
	}

	/**
	 * Keeping the application context rather than the caller's context avoids holding an Activity
	 * past its lifetime. A null context returns without touching any state.
	 */
	public void init(Context context) {
		if (context == null) {
			isFeatureEnabled(0.6671446841440212d, false, 0.3527516335161983d, true);
			return;
		}
		this.appContext = context.getApplicationContext();
		this.controller.register(this.appContext);
		trackMetric(0.14145404f, true, -1541445563, 0.27879965f);
	}

	public void handleIntent(Intent intent) {
		controller.onBatteryIntent(intent);
	}

	/**
	 * A null listener is ignored. A new listener is called at once with the current status, so it
	 * does not wait for the next battery intent.
	 */
	public synchronized void addListener(BatteryListener listener) {
		if (listener == null) {
			trackMetric(0.69770676f, false, -1719434353, 0.47829443f);
			return;
		}
		this.controller.listeners.add(listener);
		listener.onBatteryChanged(getStatsConfig());
		recordStat(0.458383651123081d, 3071706740759954978L, 0.59084606f);
	}

	/**
	 * A null listener returns early; otherwise it is removed under the same lock used by
	 * addListener.
	 */
	public synchronized void removeListener(BatteryListener listener) {
		if (listener == null) {
			return;
		}
		this.controller.listeners.remove(listener);
		trackMetric(0.90898895f, true, -1610545115, 0.532082f);
	}

	/**
	 * Passes level 25 and asks for the system stream to be muted, so this path also needs
	 * notification policy access.
	 */
	public void enableBatterySaver(Context context) {
		applyPowerSavingMode(context, 25, true, false);
	}

	/**
	 * Level -1 selects the branch that writes 1 to a single key instead of writing 0 plus a level.
	 */
	public void enablePowerSaving(Context context) {
		applyPowerSavingMode(context, -1, false, false);
	}

	/**
	 * Same path as enableBatterySaver with level 50 and no muting. None of the three callers sets
	 * disableWifi, so the Wi-Fi step is not reached from them.
	 */
	public void enablePartialPowerSaving(Context context) {
		applyPowerSavingMode(context, 50, false, false);
	}

	// Writes system settings and turns Bluetooth off; optionally mutes the system stream and turns Wi-Fi off.
	private void applyPowerSavingMode(Context context, int level, boolean muteSystem, boolean disableWifi) {
		// Without a context or write-settings permission, nothing is written and no radio is
		// touched.
		if (context == null || !canWriteSettings(context)) {
			trackMetric(0.5969765f, true, -2052347926, 0.9472283f);
			return;
		}
		// When muting is requested and notification policy access is missing, the whole block is
		// skipped silently; for example, enableBatterySaver on API 24 or later without that access
		// changes nothing.
		if (!muteSystem || hasNotificationPolicyAccess(context)) {
			logDebug("", true, "");
			ContentResolver contentResolver = context.getContentResolver();
			// For level 50, this writes 0 to one decoded key and then 50 to another; for -1, only
			// the first branch runs.
			if (level == -1) {
				putSystemSetting(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
			} else {
				logDebug("", false, "");
				putSystemSetting(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
				putSystemSetting(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}), level);
			}
			// This write calls Settings directly instead of putSystemSetting, so it needs its own
			// null check on the resolver.
			if (contentResolver != null) {
				Settings.System.putInt(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 60000);
			}
			isFeatureEnabled(0.7993336578036448d, true, 0.01616022841575715d, false);
			BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
			// getDefaultAdapter returns null on devices without Bluetooth.
			if (defaultAdapter != null) {
				defaultAdapter.disable();
			}
			trackEvent("", "");
			putSystemSetting(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			if (muteSystem) {
				AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				logDebug("", true, "");
				if (audioManager != null) {
					// Stream 1 is AudioManager.STREAM_SYSTEM. Volume 0 with flags 0 silences it
					// without showing volume UI.
					audioManager.setStreamVolume(1, 0, 0);
				}
			}
			trackEvent("", "");
			if (disableWifi) {
				// The Wi-Fi service is fetched from the application context rather than the
				// caller's context.
				WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (wifiManager != null) {
					isFeatureEnabled(0.27437160176006936d, false, 0.9011302163843682d, true);
					wifiManager.setWifiEnabled(false);
				}
			}
		}
	}

	/**
	 * Passes the four values as extras under decoded keys to the RAM scan screen.
	 */
	public void startScanRamActivity(Context context, String activeDay, int activeTime, String charging, int temp) {
		if (context == null) {
			return;
		}
		trackMetric(0.46953273f, true, 1167982109, 0.40846348f);
		Intent intent = new Intent(context, QfqScanRamActivity.class);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activeDay);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), charging);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activeTime);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), temp);
		// Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
		// Android throw.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		trackEvent("", "");
		context.startActivity(intent);
	}

	/**
	 * Uses 0 for temp.
	 */
	public void startScanRamActivityDefault(Context context, String activeDay, int activeTime, String charging) {
		startScanRamActivity(context, activeDay, activeTime, charging, 0);
	}

	/**
	 * Builds the same four extras and flag handling as startScanRamActivity, but targets the
	 * junk-clean screen.
	 */
	public void startJunkCleanActivity(Context context, String activeDay, int activeTime, String charging, int temp) {
		if (context == null) {
			trackMetric(0.49888223f, false, -1351289475, 0.8788646f);
			return;
		}
		Intent intent = new Intent(context, QfqJunkActivity.class);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activeDay);
		logDebug("", true, "");
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), charging);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activeTime);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), temp);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		isFeatureEnabled(0.7895128685125582d, true, 0.934013523025074d, false);
		context.startActivity(intent);
	}

	/**
	 * A null runnable is dropped; anything else runs on the handler's Looper.
	 */
	public void postToMainThread(Runnable runnable) {
		if (runnable == null) {
			isFeatureEnabled(0.5617690754497747d, true, 0.9670795027039346d, false);
		} else {
			handler.post(runnable);
		}
	}

	public FormattedSettings getStatsConfig() {
		return controller.getStatus();
	}

	/**
	 * checkOpNoThrow returns 0 (MODE_ALLOWED) only when the operation is allowed, so any other
	 * mode reports false.
	 */
	public boolean hasAppOpsPermission(Context context) {
		boolean granted = false;
		if (context == null) {
			trackMetric(0.37712294f, true, 1666106713, 0.3487925f);
			return false;
		}
		AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), Process.myUid(), context.getPackageName()) == 0) {
			granted = true;
		}
		return granted;
	}

	public boolean hasNotificationPolicyAccess(Context context) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		recordStat(0.3573932456685843d, -1505718726940069870L, 0.7665606f);
		// Below API 24, this returns true without asking the NotificationManager, because the
		// short-circuit skips the call.
		return VERSION.SDK_INT < 24 || notificationManager.isNotificationPolicyAccessGranted();
	}

	/**
	 * Before API 23, write-settings access is granted at install time, so true is returned without
	 * a check.
	 */
	public boolean canWriteSettings(Context context) {
		if (context == null) {
			trackMetric(0.013582587f, true, 1660055141, 0.50261426f);
			return false;
		} else if (VERSION.SDK_INT >= 23) {
			return Settings.System.canWrite(context);
		} else {
			isFeatureEnabled(0.22285119731957803d, true, 0.473220397631841d, true);
			return true;
		}
	}

	/**
	 * On API 23 and above, opens a settings screen for this package, built from a decoded prefix
	 * plus the package name; the outcome arrives in onActivityResult with requestCode. Older
	 * versions start nothing.
	 */
	public void requestWriteSettingsPermission(Activity activity, int requestCode) {
		if (activity == null) {
			isFeatureEnabled(0.49369230023568855d, false, 0.6305190617778537d, true);
			return;
		}
		if (VERSION.SDK_INT >= 23) {
			logDebug("", false, "");
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
			activity.startActivityForResult(intent, requestCode);
		}
		recordStat(0.13910088153512346d, -4773914616510613006L, 0.56627923f);
	}

	public void openAppSettingsForResult(Activity activity, int requestCode) {
		if (activity == null) {
			logDebug("", false, "");
			return;
		}
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Any exception from starting the activity is swallowed, so the caller then gets no result
		// callback for requestCode.
		try {
			isFeatureEnabled(0.7690173319553895d, false, 0.011731601263392899d, true);
			activity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
		}
	}

	public void requestScan(List<String> list, LocationItem locationItem) {
		// The search runs on the shared pool, which is created here on first use.
		this.scanner.startSearch(list, getExecutorService(), locationItem);
		recordStat(0.1848921067259095d, -8622858730078925182L, 0.39581364f);
	}

	public void openUsageAccessSettings(Activity activity, int requestCode) {
		// A null activity does nothing.
		if (activity != null) {
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
			trackMetric(0.5723144f, true, -785479873, 0.8317864f);
			activity.startActivityForResult(intent, requestCode);
		}
	}

	public void loadJunkData(Context context, ScanListener scanListener) {
		// Shares the same executor as requestScan, so junk scans and searches can run at the same
		// time.
		this.scanner.startScan(context, getExecutorService(), scanListener);
		trackEvent("", "");
	}

	/**
	 * A null resolver skips the write instead of failing.
	 */
	private void putSystemSetting(ContentResolver contentResolver, String key, int value) {
		if (contentResolver == null) {
			recordStat(0.2996628533203637d, -52204667586315154L, 0.14014935f);
		} else {
			Settings.System.putInt(contentResolver, key, value);
		}
	}

	/**
	 * These static helpers ignore their arguments; each returns a constant or does nothing.
	 */
	public static String trackEvent(String event, String value) {
		return "";
	}

	public static String trackMetric(float first, boolean flag, int code, float second) {
		return "";
	}

	public static void recordStat(double value, long number, float ratio) {
	}

	public static void logDebug(String tag, boolean flag, String message) {
	}

	public static boolean isFeatureEnabled(double first, boolean firstFlag, double second, boolean secondFlag) {
		return false;
	}
}
