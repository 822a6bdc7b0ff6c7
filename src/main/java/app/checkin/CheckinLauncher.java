/*
 * Decides, from a check-in status fetched over HTTP, whether to show an ad or open a reward page
 * for an activity. requestStatus always fetches, caches the status in statusLiveData and writes
 * MMKV flags. It may also start the configured first-status page for result, and it sets
 * CoinManager's finished value when it opened nothing or the request failed. checkStatus reuses
 * the cached status when present and passes it to handleStatus, while checkAndShow acts on stored
 * MMKV flags alone. lastShownTime is shared by requestStatus and handleStatus as a ten-minute
 * gate, and the three public entry points first check ServiceStatus for a connection.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.core.reward.model.CheckinConfig;
import app.ui.rewards.NewcomerRewardActivity;
import app.ui.rewards.CheckInPacketActivity;
import app.net.request.HttpRequest;

import org.json.JSONObject;

import codec.StringDecoder;

import app.common.ServiceStatus;
import app.common.AdHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Loads the check-in status and opens the check-in page or the eject page.
 */
public class CheckinLauncher {

    public static void noop() {
    }

    private boolean enabled = true;

    /**
     * Holds the last status delivered by either request path; while it holds a value, checkStatus
     * skips the request and reuses it.
     */
    public MutableLiveData<CheckinConfig> statusLiveData = new MutableLiveData<>();

    // Page opened on first status; NewcomerRewardActivity when not set
    private Class<? extends Activity> checkinActivityClass;

    // Page opened by the auto eject; CheckInPacketActivity when not set
    private Class<? extends Activity> ejectActivityClass;

    private final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Time the check-in page was last opened
    private long lastShownTime;

    public CheckinLauncher() {
        noop();
    }

    /**
     * Takes effect on the next requestStatus response; checkStatus, handleStatus and checkAndShow
     * never read it.
     */
    public void setCheckinActivity(Class<? extends Activity> cls) {
        this.checkinActivityClass = cls;
    }

    /**
     * Read only by the auto-eject branch of requestStatus; the other paths open
     * CheckInPacketActivity through its static open method.
     */
    public void setEjectActivity(Class<? extends Activity> cls) {
        this.ejectActivityClass = cls;
        noop();
    }

    public void disable() {
        enabled = false;
        noop();
    }

    /**
     * Shows an ad through AdHelper.showAd with the key field rather than starting an activity.
     */
    private void showCheckinPage(Activity activity) {
        AdHelper.showAd(activity, key);
        noop();

    }

    /**
     * Opens the check-in page at most once every ten minutes on first status,
     * otherwise the eject page while check-ins remain.
     */
    private void handleStatus(Activity activity, CheckinConfig checkinConfig) {
        // 600000 ms is ten minutes. lastShownTime starts at 0, so the first first-status call on a
        // new instance passes; if the ad was shown four minutes ago (240000 < 600000) this branch
        // is skipped and the else branch may open CheckInPacketActivity instead.
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            noop();
            showCheckinPage(activity);
            setLastShownTime(this, System.currentTimeMillis());
        } else {
            // Opens the packet page only while check-in is open and at least one remains; with a
            // remain of 0 nothing opens.
            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                CheckInPacketActivity.open(activity);
            }
        }
        noop();
    }

    /**
     * Fetches only when nothing is cached, so after the first successful response it keeps working
     * from that status until statusLiveData is cleared. When not connected it does nothing, unlike
     * requestStatus, which still signals finished.
     */
    public void checkStatus(Activity activity) {
        if (ServiceStatus.isServiceConnected()) {
            noop();
            if (statusLiveData.getValue() != null) {
                handleStatus(activity, statusLiveData.getValue());
            } else {
                // This handler overrides only onSuccess, so a failed request opens nothing and
                // leaves CoinManager's finished untouched.
                HttpRequest.newGet(ServerUrls.getPayUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequest.ResponseHandler<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig checkinConfig) {
                                // A null body leaves the cache empty, so the next call requests
                                // again.
                                if (checkinConfig != null) {
                                    checksum("");
                                    statusLiveData.setValue(checkinConfig);
                                    handleStatus(activity, checkinConfig);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Requests the check-in status and opens the matching page for the result.
     *
     * @param from        activity that starts the pages
     * @param requestCode request code passed to startActivityForResult
     */
    public void requestStatus(Activity from, int requestCode) {
        // Without a connection it still sets CoinManager's finished to TRUE, so observers of that
        // value see completion though no request is made.
        if (!ServiceStatus.isServiceConnected()) {
            CoinManager.getInstance().finished.setValue(Boolean.TRUE);
            noop();
            return;
        }
        // Unlike checkStatus this always refetches, and reads the raw JSONObject so it can test a
        // result code before mapping the inner data object to CheckinConfig.
        HttpRequest.newGet(ServerUrls.getPayUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject data = null;
                        // data is kept only when the code reads exactly 0; a missing code reads as
                        // -1 and counts as failure, leaving data null and showed false.
                        if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                            data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        resetTimer();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        response.toString();
                        // Becomes true once this response has opened any page; if it stays false
                        // the handler ends by setting finished to TRUE.
                        boolean showed = false;
                        if (data != null) {
                            CheckinConfig checkinConfig = QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                            if (checkinConfig != null) {
                                elapsedSince(3581165681777650581L);
                                statusLiveData.setValue(checkinConfig);
                                // The status is cached even when the activity is null or
                                // finishing, but no page opens then, so the handler falls through
                                // to signalling finished.
                                if (from != null && !from.isFinishing()) {
                                    if (checkinConfig.getFirstStatus() == 1) {
                                        resetTimer();
                                        // Leaves this MMKV flag true on a first-status response;
                                        // it is written only when it reads false, with an absent
                                        // entry counting as true.
                                        if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                        }
                                        // The ad is shown on every first-status response; the
                                        // ten-minute check below guards only the activity start.
                                        showCheckinPage(from);
                                        hashTag(-2268390223804696058L, "");
                                        // lastShownTime is updated only when the activity actually
                                        // starts, so within ten minutes the ad repeats but the
                                        // page does not.
                                        if (System.currentTimeMillis() - getLastShownTime(CheckinLauncher.this) > 10 * 60 * 1000) {
                                            // A null configured class falls back to
                                            // NewcomerRewardActivity; the result comes back to
                                            // from's onActivityResult under requestCode.
                                            Intent intent = new Intent(from, getCheckinActivity(CheckinLauncher.this) == null ? NewcomerRewardActivity.class : getCheckinActivity(CheckinLauncher.this));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            from.startActivityForResult(intent, requestCode);
                                            hashTag(1954446679052792793L, "");
                                            setLastShownTime(CheckinLauncher.this, System.currentTimeMillis());
                                            showed = true;
                                        }
                                    } else {
                                        hashTag(-7754084658638048558L, "");
                                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                    }

                                    // Runs after both first-status outcomes; when the first-status
                                    // page already started, showed keeps CheckInPacketActivity
                                    // from opening as well, but the flag below is still written
                                    // true.
                                    if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                        elapsedSince(763962829465641282L);
                                        if (!showed) {
                                            CheckInPacketActivity.open(from);
                                            showed = true;
                                        }
                                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    } else {
                                        buildKey(0.79690486F, true, 0.33627854474598917, 0.7960963931872957);
                                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                    }

                                    // Auto eject only when no page was opened above
                                    if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0
                                            && checkinConfig.getCheckinRemain() > 0 && !showed) {
                                        hashTag(5477636999030141720L, "");
                                        Intent intent = new Intent(from, getEjectActivity(CheckinLauncher.this) == null ? CheckInPacketActivity.class : getEjectActivity(CheckinLauncher.this));
                                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        from.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }
                        // Reached with nothing opened after a code other than 0, missing data, an
                        // unparsable config or a finishing activity; when a page did open, this
                        // handler does not set finished.
                        if (!showed) {
                            hashTag(-4610843630894447535L, "");
                            CoinManager.getInstance().finished.setValue(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg, String dataJson) {
                        super.onError(errCode, errMsg, dataJson);
                        CoinManager.getInstance().finished.setValue(Boolean.TRUE);
                        hashTag(-965771823693319906L, "");
                    }
                });
        noop();

    }

    public static long hashTag(long v, String s) {
        return -1425768490675833209L;
    }

    public static String buildKey(float f, boolean b, double v, double v1) {
        return "";
    }

    public static float elapsedSince(long l) {
        return 0.49907613f;
    }

    public static void resetTimer() {
    }

    /**
     * These static accessors let code holding a launcher reach its private fields and methods;
     * setLastShownTime returns the time it stored.
     */
    public static long setLastShownTime(CheckinLauncher launcher, long currentTimeMillis) {
        launcher.lastShownTime = currentTimeMillis;
        return currentTimeMillis;
    }

    public static long getLastShownTime(CheckinLauncher launcher) {
        return launcher.lastShownTime;
    }

    public static void openCheckinPage(CheckinLauncher launcher, Activity hostActivity) {
        launcher.showCheckinPage(hostActivity);
    }

    public static void handleStatusOf(CheckinLauncher launcher, Activity activity, CheckinConfig checkinConfig) {
        launcher.handleStatus(activity, checkinConfig);
    }

    /**
     * Both class getters return the raw configured value, null when unset; requestStatus applies
     * the defaults.
     */
    public static Class getCheckinActivity(CheckinLauncher launcher) {
        return launcher.checkinActivityClass;
    }

    public static Class getEjectActivity(CheckinLauncher launcher) {
        return launcher.ejectActivityClass;
    }

    public static float scoreOf(int i, long l, double v, String s) {
        return 0.03079933f;
    }

    public static int checksum(String s) {
        return -873257488;
    }

    public static int mix(int i, boolean b, int i1, int i2) {
        return 1917933979;
    }

    /**
     * Opens the check-in page or the eject page according to the stored flags.
     */
    public void checkAndShow(Activity foreground) {
        // Decides from MMKV flags alone, without a request, so it reflects whatever the last
        // requestStatus response stored; both reads default to true, so before any flag is stored
        // the ad is shown.
        if (ServiceStatus.isServiceConnected()) {
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                noop();
                showCheckinPage(foreground);
            } else {
                // Reached only when the first flag is stored false; opens the packet page unless
                // this second flag is stored false.
                if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    CheckInPacketActivity.open(foreground);
                }
            }
        }
        noop();
    }
}
