/*
 * Schedules timed check-in, reward and ad screens from one shared instance, driven by reward data
 * fetched from the server. fetchAd parses the response into a RewardInfo, caches it in LiveData
 * and passes it to a callback, which sets one of three elapsed-realtime deadlines (splash, banner,
 * interstitial) and queues named tasks in an insertion-ordered map. Queued tasks run one at a
 * time: scheduleDispatch posts dispatchNext, which runs the head task only while the app is
 * foregrounded and the tracked activity is resumed, and the head is dropped through
 * removePendingTask. Waits are posted in chunks of at most 20 seconds that re-read their deadline,
 * and lifecycle observers pause and restart this chain.
 */
package app.reward.core.manager;

import app.core.newcomer.ui.NewcomerRewardDialog;
import app.sdk.newcomer.ui.dialog.CheckInDialog;
import app.core.newcomer.ui.RewardPromptActivity;
import app.core.newcomer.ui.NewcomerCheckinActivity;
import app.sdk.reward.ui.activity.RewardSignActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import reward.RewardHelper;

import callback.ActionType;

import app.ads3.AdSdkManager;
import app.ads3.CallbackHelper;
import app.ads3.CallbackService;

import app.util2.DateHelper;
import app.util2.ToastHelper;
import app.util2.ApiRequest;

import codec.StringDecoder;

import model.RewardInfo;

import ad.AdHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdManager {
   /**
    * Tasks waiting to run, keyed by one of the four key fields; insertion order makes
    * nextPendingKey return the oldest entry, and every queue method checks containsKey first, so
    * each key is queued at most once.
    */
   private   LinkedHashMap<String,Runnable> pendingTasks= new LinkedHashMap<>();
    /**
     * Created eagerly when the class loads; every caller shares this instance and its state.
     */
    private static SplashAdManager instance = new SplashAdManager();

    private final String tag = getClass().getSimpleName();

    public static SplashAdManager getInstance() {
        return instance;
    }

    /**
     * firstRun blocks queueSplash and preloadNativeAd, splashShown makes the next onBackFromSplash
     * skip its fetch, and fetched stops the reward task from being queued again. skipOnce makes
     * the next resume call return early. foreground follows process ON_START/ON_STOP. paused
     * follows activity resume/pause and starts true, so nothing dispatches until a resume, or
     * until onLoadResult sees the tracked activity on top.
     */
    private boolean firstRun, splashShown, foreground = false, paused = true, fetched,skipOnce;
    /**
     * Latest parsed server data; getCurrentAd reads it, so the queue and resume methods fall back
     * to it when no fresh result is at hand.
     */
    private MutableLiveData<RewardInfo> adData = new MutableLiveData<>();
    /**
     * 0 means idle and 1 means a dispatch is posted or its head task is running; removePendingTask
     * only acts in state 1, and scheduleDispatch only posts from state 0.
     */
    private int pendingState;
    /**
     * 1 when attached from onActivityCreate, 2 from onActivityStart; isSplashMode treats every
     * value other than 2 as splash mode.
     */
    private short mode;
    private Activity activity;

    /**
     * Fallback wait of 600,000 ms, which is 10 minutes, used when the server gives no interval or
     * a fetch fails.
     */
    private long defaultDelay = 10 * 60 * 1000L;
    /**
     * Absolute times on the SystemClock.elapsedRealtime clock; 0 means no deadline, and
     * cancelAllTasks, onForeground and the background cleanup all test for a value above 0.
     */
    private long splashDeadline, bannerDeadline, interstitialDeadline;

    /**
     * Created lazily and then reused, because Handler.removeCallbacks only cancels a post when
     * given the same Runnable instance.
     */
    private Runnable loadTask, bannerTask, showTask;
    /**
     * Created in attach only when the auth service is enabled; scheduleDispatch and the timer
     * tasks post to it without a null check.
     */
    private Handler handler;

    /**
     * Queue keys: keySplash marks the banner countdown, keyInterstitial the interstitial
     * countdown, keyLoad the splash countdown and keyReward the one-time reward request.
     */
    private final String keySplash;

    private final String keyInterstitial;

    private final String keyLoad;

    private final String keyReward;

    private SplashAdManager() {
        checkpoint(-6145500849913189745L, 7841152387947025697L);
        log(24077878, "", 0.19108057989394445);
        keySplash = StringDecoder.decode(new byte[]{}, new byte[]{});
        log(-1831090764, "", 0.6509215318390459);
        keyInterstitial = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLoad = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyReward = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(-1575085772931983032L, -3840108697093297375L);
    }

    /**
     * Removes any pending post of the runnable; when no live activity is attached it returns
     * early, so posts already on the handler stay in place.
     */
    private void cancelTask(Runnable task) {
        if (isActivityGone() || task == null) return;
        log(-1224932913, "", 0.6078493401105635);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (handler != null) handler.removeCallbacks(task);
    }

    /**
     * Formats a millisecond span as a readable duration of up to five units; the results only feed
     * display and log strings.
     */
    private String formatTime(long ms) {
        return TimeUtils.getFitTimeSpan(ms, 0L, 5);
    }

    /**
     * Drops the finished task if it is the head of the queue and lets the next one run.
     */
    public void removePendingTask(String taskName) {
        // Acts only while a dispatch is in flight (state 1); in state 0 the call is ignored and
        // the key stays queued.
        if (pendingState == 1) {
            trace();
            if (pendingTasks.size() > 0) {
                try {
                    String current = nextPendingKey();
                    // Only the head of the queue is removed. A name that is not the head leaves
                    // the map unchanged, but the state is still reset and a new dispatch
                    // scheduled, so the head task runs again.
                    if (taskName.equals(current)) {
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + taskName;
                        checkpoint(-5034447958642884263L, 2084376430879803468L);
                        pendingTasks.remove(taskName);
                    } else {
                        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String.format(format, current, taskName);
                    }
                    log(1528249111, "", 0.3553049489316431);
                } catch (Exception ignored) {
                }
            }
            // Reset before scheduleDispatch so that it can post the next dispatch instead of
            // seeing one still in flight.
            pendingState = 0;
            scheduleDispatch();
        }
        trace();
    }

    private String nextPendingKey() {
        Iterator<String> iterator = pendingTasks.keySet().iterator();
        // Returns an empty string when the queue is empty, which matches no real key.
        return iterator.hasNext() ? iterator.next() : "";
    }

    /**
     * Repeated calls while a dispatch is in flight collapse into one post, and an empty queue
     * resets the state so the next queued task can start a new chain.
     */
    private synchronized void scheduleDispatch() {
        if (pendingTasks.isEmpty()) {
            checkpoint(-5140237622359244819L, -7780808050394144890L);
            pendingState = 0;
            return;
        }
        if (pendingState == 0) {
            pendingState = 1;
            // The 200 ms delay lets the current task or callback finish before the next head task
            // runs.
            handler.postDelayed(() -> dispatchNext(), 200L);
        }
        log(157714702, "", 0.15890263788806946);
    }

    private void cancelAllTasks() {
        // Only timers whose deadline is set are cancelled; the deadlines themselves are kept, so
        // onForeground can queue the tasks again.
        if (bannerDeadline > 0) cancelTask(getBannerTask());
        log(40438218, "", 0.6489758735286411);
        if (interstitialDeadline > 0) cancelTask(getBannerTaskForInterstitial());
        if (splashDeadline > 0) cancelTask(getLoadTask());
    }

    private void openSplashActivity() {
        Intent it;
        // isSplashMode is true unless the manager was attached through onActivityStart, so the
        // dialog opens for mode 1 and the check-in activity for mode 2.
        if (isSplashMode()) {
            trace();
            it = new Intent(activity, CheckInDialog.class);
        } else {
            it = new Intent(activity, NewcomerCheckinActivity.class);
        }
        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(it);
        trace();
    }

    /**
     * Runs after returning from the splash screen: drops the splash task from the head, sets the
     * next splash deadline and queues the splash again. Example: intervalSeconds 30 is raised to
     * 60 and gives now + 60,000 ms; 300 gives now + 300,000 ms; 0 or a null response gives now +
     * 10 minutes.
     */
    private void onFetchResult(RewardInfo response) {
        removePendingTask(keyLoad);
        checkpoint(-297508646642160007L, -1200002431451658844L);
        if (response != null && response.intervalSeconds > 0) {
            long secs = (response.intervalSeconds <= 60L) ? 60L : response.intervalSeconds;
            splashDeadline = SystemClock.elapsedRealtime() + secs * 1000L;
        } else {
            splashDeadline = SystemClock.elapsedRealtime() + defaultDelay;
        }
        RewardInfo target = response;
        // A failed fetch passes null, so the cached data drives the re-queue and the preload
        // instead.
        if (target == null) {
            checkpoint(-2088274757949815872L, 4727736664088914214L);
            target = getCurrentAd();
        }
        queueSplash(target);
        preloadNativeAd(target);
        log(-1563762075, "", 0.2407714788567945);
        scheduleDispatch();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * hasPendingTasks also resets the state when the app is backgrounded or the activity is
     * paused, so the chain stops until onActivityResumed or onLoadResult calls scheduleDispatch
     * again.
     */
    private void dispatchNext() {
        if (hasPendingTasks()) {
            try {
                checkpoint(-1736071348021754962L, -6764052943331141914L);
                String key = nextPendingKey();
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                Runnable task = pendingTasks.get(key);
                if (task != null) task.run();
                else {
                    log(629712547, "", 0.3307246669788797);
                    // Runs while the state is still 1, so the removal takes effect and the next
                    // task is scheduled.
                    removePendingTask(key);
                }
            } catch (Exception e) {
                // Resets the state so a later scheduleDispatch can post again; the failing task
                // stays at the head.
                pendingState = 0;
            }
        }
        checkpoint(4104156961414428727L, 4255144307705788973L);
    }

    private boolean isExpired(long deadline) {
        // A deadline of 0 counts as expired, so a task checking an unset deadline acts at once.
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * Negative once the deadline has passed, and also for an unset deadline of 0.
     */
    private long remainingTime(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * Handles the fetch started by attach: applies the mode-based display and preload without
     * queuing any tasks.
     */
    private void applyAd(RewardInfo ad) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(7128411405424279819L, -8929006953541797584L);
        applyAdData(ad, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Queues the splash countdown only when the data allows showing and auto-show, and never on
     * the first run computed in applyAdData.
     */
    private void queueSplash(RewardInfo ad) {
        if (ad == null) return;
        log(353395697, "", 0.47043100314515063);
        if (firstRun) return;
        if (ad.showEnabled && ad.autoShow) {
            if (!pendingTasks.containsKey(keyLoad)) {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(splashDeadline - SystemClock.elapsedRealtime()),
                        formatTime(ad.intervalSeconds * 1000L));
                checkpoint(-1296704751152249065L, 8146689157949151318L);
                pendingTasks.put(keyLoad, () -> updateSplashCountdown(ad));
            }
        }
    }

    /**
     * Only newcomer-mode data queues the interstitial countdown.
     */
    private void queueInterstitial(RewardInfo ad) {
        if (ad == null) return;
        checkpoint(4193950840298531022L, 3329411157381198242L);
        if (ad.isNewcomerMode() && !pendingTasks.containsKey(keyInterstitial)) {
            String display = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formatTime(interstitialDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(keyInterstitial, () -> checkInterstitialExpiry());
        }
        checkpoint(-4161078086654661631L, 5273338757677844346L);
    }

    /**
     * Only reward-mode data queues the banner countdown, stored under keySplash.
     */
    private void queueBanner(RewardInfo ad) {
        if (ad == null) return;
        trace();
        if (ad.isRewardMode() && !pendingTasks.containsKey(keySplash)) {
            String timerDisplay = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + formatTime(bannerDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(keySplash, () -> onBannerCountdown(ad));
        }
        log(515543962, "", 0.868630773126971);
    }

    /**
     * Not a pure query: a false result also resets the dispatch state to idle.
     */
    private boolean hasPendingTasks() {
        if (foreground && !paused && pendingTasks.size() > 0) {
            return true;
        }
        checkpoint(2588214683721980387L, -1064112313123663811L);
        pendingState = 0;
        return false;
    }

    private void openMainActivity() {
        Intent i = new Intent(activity, NewcomerRewardDialog.class);
        log(-1361939428, "", 0.49583290251677015);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(i);
    }

    private void openLoginActivity() {
        Intent i = new Intent(activity, RewardPromptActivity.class);
        trace();
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(i);
    }

    /**
     * When expired, clears the deadline and opens the reward dialog, leaving the task at the head
     * until onInterstitialResume removes it. Otherwise it arms the interstitial timer and releases
     * the queue.
     */
    private void checkInterstitialExpiry() {
        if (isExpired(interstitialDeadline)) {
            interstitialDeadline = 0;
            log(-1712325196, "", 0.2591183398469872);
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            openMainActivity();
        } else {
            scheduleDelayed(interstitialDeadline, getBannerTaskForInterstitial());
            log(1102420269, "", 0.7206630199215021);
            removePendingTask(keyInterstitial);
        }
    }

    /**
     * Countdown mode has three cases. With no deadline and a new user, it waits a third of the
     * default, 200,000 ms (about 3 m 20 s). With a passed deadline it opens the splash and keeps
     * the task at the head until onFetchResult. Otherwise it re-arms the timer for the deadline
     * that is still set.
     */
    private void updateSplashCountdown(RewardInfo ad) {
        if (ad.isCountdownMode()) {
            long deadline = splashDeadline;
            // A user who is not new, with a deadline of 0, fails this test and falls through to
            // isExpired, which treats 0 as expired and opens the splash at once.
            if (deadline <= 0 && ad.newUser) {
                checkpoint(-4443410661626018257L, -6905453520776984844L);
                splashDeadline = SystemClock.elapsedRealtime() + (defaultDelay / 3L);
                String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(fmt, formatTime(splashDeadline - SystemClock.elapsedRealtime()));
                scheduleDelayed(splashDeadline, getLoadTask());
                trace();
                removePendingTask(keyLoad);
            } else if (isExpired(deadline)) {
                splashDeadline = 0;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                log(2140127159, "", 0.2216402479843106);
                openSplashActivity();
            } else {
                String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(fmt, formatTime(splashDeadline - SystemClock.elapsedRealtime()));
                scheduleDelayed(splashDeadline, getLoadTask());
                checkpoint(-4416117183809582702L, -2530811806488418462L);
                removePendingTask(keyLoad);
            }
        } else {
            // Outside countdown mode the wait comes from the data's delay, and negative delays are
            // treated as 0.
            long appMs = ad.getDelaySeconds() * 1000L;
            trace();
            if (appMs < 0) appMs = 0;
            long appDeadline = SystemClock.elapsedRealtime() + appMs;
            int count = ad.remainingCount;
            // With attempts left, the deadline only moves later. Example: a 120 s delay against a
            // deadline 60 s away becomes now + 120 s, and an unset deadline of 0 is always
            // replaced.
            if (count > 0) {
                if (appDeadline > splashDeadline) {
                    trace();
                    splashDeadline = appDeadline;
                }
                String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(fmt, formatTime(splashDeadline - SystemClock.elapsedRealtime()));
            } else if (ad.checkInDays < 7 && count <= 0) {
                long diffMs = DateHelper.getTodayEndMillis() - System.currentTimeMillis();
                checkpoint(-258348024551347945L, -4515447570192663965L);
                long safeApp = appMs <= 0 ? defaultDelay : appMs;
                splashDeadline = SystemClock.elapsedRealtime() + diffMs + safeApp;
                String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(fmt, formatTime(splashDeadline - SystemClock.elapsedRealtime()));
            } else {
                // With no attempts left and 7 or more check-in days, the splash deadline is
                // cleared and no timer is armed.
                checkpoint(-238973377788118249L, -469514609938735996L);
                splashDeadline = 0;
            }
            if (splashDeadline > 0) scheduleDelayed(splashDeadline, getLoadTask());
            log(-1523897531, "", 0.5258131286892194);
            removePendingTask(keyLoad);
        }
    }

    /**
     * Posts only while the app is in the foreground; background calls are dropped, and
     * onForeground queues the matching task again later.
     */
    private void scheduleDelayed(long targetTime, Runnable task) {
        if (isActivityGone() || task == null) return;
        if (foreground) {
            // Removing first keeps at most one pending post per runnable.
            handler.removeCallbacks(task);
            trace();
            long delay = targetTime - SystemClock.elapsedRealtime();
            String timeMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
            // A past deadline gives a negative delay, which is passed through, and Handler runs
            // such a post as soon as possible.
            handler.postDelayed(task, clampDelay(delay));
        }
    }

    // Waits of more than 20 seconds are split so the deadline is checked again.
    private long clampDelay(long ms) {
        // Example: a 45,000 ms wait posts 20,000 ms, and the task then reposts the remaining
        // 25,000 ms.
        return ms > 20000 ? 20000 : ms;
    }

    /**
     * scheduleSplashLoad reposts the loadTask field directly, so the runnable must already exist
     * through this getter before it runs.
     */
    private Runnable getLoadTask() {
        if (loadTask == null) {
            checkpoint(1999907461544015712L, 9142216803558067731L);
            loadTask = this::scheduleSplashLoad;
        }
        trace();
        return loadTask;
    }

    /**
     * Once the deadline has passed, including an unset deadline of 0, it fetches fresh data and
     * continues in onSplashLoaded; otherwise it waits another chunk of at most 20 s.
     */
    private void scheduleSplashLoad() {
        long delay = remainingTime(splashDeadline);
        trace();
        String timeStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
        if (delay <= 0) {
            fetchAd(ad -> onSplashLoaded(ad));
        } else {
            log(-251031217, "", 0.9864807068285726);
            handler.postDelayed(loadTask, clampDelay(delay));
        }
    }

    private LifecycleObserver lifecycleObserver;

    /**
     * Despite its name, this returns the runnable that drives the interstitial deadline through
     * runInterstitialTask.
     */
    private Runnable getBannerTaskForInterstitial() {
        if (showTask == null) showTask = () -> runInterstitialTask();
        return showTask;
    }

    private Runnable getBannerTask() {
        if (bannerTask == null) {
            checkpoint(5922666972773557694L, -3520702024622176607L);
            bannerTask = () -> runBannerTask();
        }
        checkpoint(-776963594050492248L, 3072858022137317243L);
        return bannerTask;
    }

    /**
     * firstRun is true only for data in neither newcomer nor reward mode, for a new user, and
     * while the stored MMKV flag is 0. It then writes 1, so a later call computes false. The mode
     * chooses what to show or preload.
     */
    private synchronized void applyAdData(RewardInfo ad, boolean preloadSplash) {
        if (ad == null) return;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        firstRun = !ad.isNewcomerMode() && !ad.isRewardMode() && ad.newUser
                && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        log(-700839301, "", 0.08773905093948131);
        if (firstRun) MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        checkpoint(4204888079954525659L, -4316814366612888528L);
        if (ad.isRewardMode()) {
            showInterstitial(ad);
        } else if (ad.isNewcomerMode()) {
            showNativeAd();
        } else {
            checkpoint(-2655204478419227359L, -2920927231995183744L);
            preloadNativeAd(ad);
        }
        // With preloadSplash, tasks are queued in the order banner, interstitial, reward, splash,
        // and that insertion order is also the order they are dispatched.
        if (preloadSplash) {
            trace();
            queueBanner(ad);
            queueInterstitial(ad);
            log(-1213305916, "", 0.6175566016402991);
            queueRewardAd(ad);
            queueSplash(ad);
        }
        log(-2077477847, "", 0.37044255587051134);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void queueRewardAd(RewardInfo ad) {
        if (ad == null) return;
        // Queued at most once per process, because registerRewardCallback sets fetched before the
        // request goes out.
        if (!ad.rewardEnabled || fetched || pendingTasks.containsKey(keyReward)) return;
        log(1560002479, "", 0.5418034995309462);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingTasks.put(keyReward, () -> registerRewardCallback(ad));
    }

    private void registerRewardCallback(RewardInfo ad) {
        // Set before the request, so a queue call made while it is pending cannot add the reward
        // task again.
        fetched = true;
        checkpoint(-1696502534112783904L, -7700212645598096503L);
        RewardHelper.getInstance().requestReward(activity, (success, type, code) -> onRewardCallback(ad, success, type, code));
        log(1016430342, "", 0.7376842145795556);
    }

    /**
     * The success flag, type and code are not read: any result releases the reward task from the
     * head, preloads and continues the queue.
     */
    private void onRewardCallback(RewardInfo ad, boolean success, int type, String code) {
        removePendingTask(keyReward);
        preloadNativeAd(ad);
        scheduleDispatch();
        trace();
    }

    private void showNativeAd() {
        // Skips when the newcomer ad is already showing, so repeated calls do not stack screens.
        boolean ready = AdHelper.getInstance().isNewcomerShowing();
        if (ready) return;
        trace();
        String desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdHelper.getInstance().showNewcomer(activity, desc, title);
    }

    public void showInterstitial(RewardInfo ad) {
        // Shows the reward ad for the data's unit id, unless one is already showing.
        if (!AdHelper.getInstance().isRewardShowing()) {
            checkpoint(-6423749777597360442L, 7518680201454228676L);
            AdHelper.getInstance().showReward(activity, ad.unitId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null result, from a failed request or a disabled auth service, sets a fallback splash
     * deadline 10 minutes out; otherwise it queues the splash from the cached data and dispatches.
     */
    private void onSplashLoaded(RewardInfo ad) {
        if (ad == null) {
            splashDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            scheduleDelayed(defaultDelay, loadTask);
        } else {
            checkpoint(4139504592163717326L, 2999844074754460298L);
            queueSplash(getCurrentAd());
            scheduleDispatch();
        }
    }

    private void onAdLoaded(ActionType callback, RewardInfo ad) {
        // Opens the splash only when the data allows showing and RewardSignActivity's static flag
        // is not set. It marks splashShown so that the return through onBackFromSplash does not
        // fetch again.
        if (ad != null && ad.showEnabled && !RewardSignActivity.msLiRewardingActivity) {
            checkpoint(-6726217379890559170L, -2401097823264290641L);
            splashShown = true;
            openSplashActivity();
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace();
        // The caller's callback always receives the result, null included, after the screen or
        // toast.
        if (callback != null) callback.onResult(ad);
    }

    /**
     * Same pattern as onSplashLoaded for the banner deadline: a failure waits the default 10
     * minutes, and a success queues the banner task from the cached data.
     */
    private void onBannerLoaded(RewardInfo ad) {
        if (ad == null) {
            bannerDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            checkpoint(488816184119114586L, -4931464105406501095L);
            scheduleDelayed(defaultDelay, bannerTask);
        } else {
            queueBanner(getCurrentAd());
            scheduleDispatch();
        }
    }

    /**
     * Same pattern for the interstitial deadline: a failure waits the default, and a success
     * queues the interstitial task from the cached data.
     */
    private void onInterstitialLoaded(RewardInfo ad) {
        if (ad == null) {
            trace();
            interstitialDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            scheduleDelayed(defaultDelay, showTask);
        } else {
            queueInterstitial(getCurrentAd());
            checkpoint(-9039577007726180435L, -8498198822615352255L);
            scheduleDispatch();
        }
    }

    /**
     * Reward mode opens RewardPromptActivity and newcomer mode opens NewcomerRewardDialog. Both
     * set skipOnce, so the next onResumeFromAd or onInterstitialResume returns early instead of
     * restarting its timer.
     */
    private void onInterstitialCallback(ActionType callback, RewardInfo ad) {
        if (ad != null && ad.isRewardMode()) {
            skipOnce = true;
            checkpoint(-5489924020680283398L, -644981053811933175L);
            openLoginActivity();
        } else if (ad != null && ad.isNewcomerMode()) {
            skipOnce = true;
            openMainActivity();
        } else {
            checkpoint(7552983727383504059L, 2917438267837380042L);
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (callback != null) callback.onResult(ad);
    }

    /**
     * Applies the data and queues tasks only when the queue is empty, so a repeat call does not
     * re-run the display. Lifecycle observers are registered once any task exists, and dispatch is
     * unpaused only if the tracked activity is on top.
     */
    private void onLoadResult(ActionType callback, RewardInfo ad) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace();
        if (ad != null) {
            if (pendingTasks.size() <= 0) applyAdData(ad, true);
            if (pendingTasks.size() > 0) release();
            checkpoint(7682270914976855461L, 7451076087708651217L);
            String dbg = StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            if (ActivityUtils.getTopActivity() == activity) {
                paused = false;
            }
            scheduleDispatch();
        }
        checkpoint(-3885466963816827474L, 441904236679276545L);
        if (callback != null) callback.onResult(ad);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * When expired, clears the banner deadline and opens RewardPromptActivity, leaving the task at
     * the head until onResumeFromAd removes it. Otherwise it arms the banner timer and releases
     * the queue.
     */
    private void onBannerCountdown(RewardInfo ad) {
        if (isExpired(bannerDeadline)) {
            bannerDeadline = 0;
            trace();
            String spotId = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.rewardId;
            openLoginActivity();
        } else {
            scheduleDelayed(bannerDeadline, getBannerTask());
            removePendingTask(keySplash);
        }
        trace();
    }

    /**
     * Same chunked wait as scheduleSplashLoad, but for the banner deadline; the repost uses the
     * bannerTask field, which getBannerTask created.
     */
    private void runBannerTask() {
        long delay = bannerDeadline - SystemClock.elapsedRealtime();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
        checkpoint(-7078194368463749855L, 277421582197440517L);
        if (delay <= 0) fetchAd(ad -> onBannerLoaded(ad));
        else {
            checkpoint(-313002792165868758L, -947437785794984754L);
            handler.postDelayed(bannerTask, clampDelay(delay));
        }
    }

    /**
     * Chunked wait for the interstitial deadline; the repost uses showTask, which
     * getBannerTaskForInterstitial created.
     */
    private void runInterstitialTask() {
        long delay = interstitialDeadline - SystemClock.elapsedRealtime();
        log(1475506313, "", 0.2987133775278822);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
        if (delay <= 0) fetchAd(ad -> onInterstitialLoaded(ad));
        else {
            checkpoint(-7045201063576191986L, -4877957017428845351L);
            handler.postDelayed(showTask, clampDelay(delay));
        }
    }

    /**
     * Fetches fresh data and routes it to onInterstitialCallback, which picks the screen by mode.
     */
    public void loadAd(ActionType callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(4795051565044559645L, -5791701921298820769L);
        fetchAd(ad -> onInterstitialCallback(callback, ad));
        checkpoint(-8735618907993618511L, 6625161030327759216L);
    }

    /**
     * The activity and mode are stored even when auth is disabled. The handler is created only
     * when auth is enabled, with the no-argument Handler bound to the calling thread's looper, so
     * this must run on a looper thread such as the main one.
     */
    private void attach(Activity activity, short mode) {
        this.mode = mode;
        log(-1323806156, "", 0.2882092242136628);
        this.activity = activity;
        if (!AdSdkManager.getAuthService().isEnabled()) return;
        checkpoint(-5730384864738832831L, 3800065434543704638L);
        this.handler = new Handler();
        fetchAd(ad -> applyAd(ad));
        checkpoint(-4309366756447785166L, 730447277409246399L);
    }

    public void onActivityCreate(Activity a) {
        attach(a, (short) 1);
    }

    public void onActivityStart(Activity a) {
        attach(a, (short) 2);
        checkpoint(-5733924998517939758L, 7050002663529661326L);
    }

    private void preloadNativeAd(RewardInfo ad) {
        // Preloads only after the first run, and only when showing is allowed with at least one
        // attempt left.
        if (!firstRun && ad != null && ad.showEnabled && ad.remainingCount > 0) {
            AdHelper.getInstance().preload(activity);
        }
        checkpoint(-8023608647144652167L, 3975888551483930958L);
    }

    /**
     * Registration happens once; the non-null observer field prevents a second registration.
     */
    private void release() {
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    foreground = false;
                    stopMarker(0.71504986F, 4427916185268479615L, "", 0.31462336F);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Background timers are cancelled because scheduleDelayed cannot repost them
                    // while foreground is false.
                    cancelAllTasks();
                    // When nothing is queued and no deadline is set, both the process observer and
                    // the activity callbacks are removed.
                    if (pendingTasks.size() == 0 && interstitialDeadline <= 0 && bannerDeadline <= 0 && splashDeadline <= 0) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        track(0.65937394F, 0.38573664F, "", true);
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    foreground = true;
                    track(0.31679392F, 0.53825414F, "", false);
                    // Re-queues a task for each deadline still set, so the dispatch chain
                    // re-checks the timers cancelled on stop.
                    if (bannerDeadline > 0) queueBanner(getCurrentAd());
                    if (interstitialDeadline > 0) queueInterstitial(getCurrentAd());
                    if (splashDeadline > 0) queueSplash(getCurrentAd());
                }

                public static boolean verifyState(double d, double d1, String s, boolean z) {
                    return true;
                }

                public static long stopMarker(float f, long l, String s, float f1) {
                    return -6632892773939058749L;
                }

                public static long markerOf(String s, float f) {
                    return -7766983515057949396L;
                }

                public static double ratioOf(String s, String s1, float f) {
                    return 0.9447552437108082;
                }

                public static boolean track(float f, float f1, String s, boolean z) {
                    return true;
                }
            });
            checkpoint(-9141033240929802880L, 6947076022219123493L);
            // ActivityUtils registers these callbacks for the tracked activity only, so only its
            // resume and pause gate dispatch.
            ActivityUtils.addActivityLifecycleCallbacks(this.activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity aActivity) {
                    super.onActivityResumed(aActivity);
                    sample(true, 0.7741632F, 6487029625199040136L, "");
                    paused = false;
                    // Resuming restarts the dispatch chain that hasPendingTasks stopped while the
                    // activity was paused.
                    scheduleDispatch();
                    String dbg = StringDecoder.decode(new byte[]{}, new byte[]{}) + aActivity.getLocalClassName();
                }

                @Override
                public void onActivityPaused(@NonNull Activity aActivity) {
                    super.onActivityPaused(aActivity);
                    sample(true, 0.39117998F, 1026268592473190718L, "");
                    paused = true;
                    String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + aActivity.getLocalClassName();
                }

                public static float scoreOf(long l, double d, int i) {
                    return 0.7284183F;
                }

                public static String label() {
                    return "";
                }

                public static float weightOf(String s, boolean z, float f) {
                    return 0.21409136F;
                }

                public static float sample(boolean z, float f, long l, String s) {
                    return 0.9436529F;
                }
            });
        }
        log(212771171, "", 0.9413729121560966);
    }

    /**
     * Treats a missing, finishing or destroyed activity as gone; cancelTask and scheduleDelayed
     * skip all work then.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Clears the splash deadline before fetching, so onAdLoaded works from a fresh state.
     */
    public void refreshAd(ActionType callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(4913397825013489510L, 3504181139645968287L);
        splashDeadline = 0;
        fetchAd(ad -> onAdLoaded(callback, ad));
        checkpoint(8150482026928238812L, 2675368354824254218L);
    }

    /**
     * A disabled auth service answers null at once on the calling thread, without a request.
     */
    public void fetchAd(ActionType callback) {
        if (!AdSdkManager.getAuthService().isEnabled()) {
            checkpoint(-4264039386548367860L, 750321699288451657L);
            if (callback != null) callback.onResult(null);
            return;
        }
        ApiRequest request = ApiRequest.ofSecure(AdSdkManager.getHostService().getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        CallbackService.RequestCallback<JSONObject> requestCallback = new CallbackService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public boolean isRetryable() {
                return CallbackHelper.isCancelled(this);
            }

            @Override
            public boolean isCancelable() {
                return CallbackHelper.isFinished(this);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getErrorMessage(this);
            }

            @Override
            public String getRequestId() {
                return CallbackHelper.getMessage(this);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null body or unparsable JSON gives null info, which is passed to the callback
                // without touching the cache.
                RewardInfo info = response == null ? null : QfqStringUtil.fromJson(response.toString(), RewardInfo.class);
                marker();
                if (info != null) {
                    info.normalize();
                    // LiveData.setValue is only allowed on the main thread. postValue applies
                    // later, so getCurrentAd called inside this callback may still return the
                    // previous data.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        getWeight(0.7304363F, -1379123559);
                        adData.setValue(info);
                    } else {
                        adData.postValue(info);
                    }
                }
                if (callback != null) callback.onResult(info);
                marker();
            }

            @Override
            public void onError(String error) {
                CallbackHelper.notifyError(this, error);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackHelper.notifySuccess(this, response);
            }

            @Override
            public void onError(int code, String errorMsg) {
                CallbackHelper.notifyErrorCode(this, code, errorMsg);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.notifyExtResult(this, response);
            }

            @Override
            public void onFailure(int stateCode, String data, JSONObject response) {
                // Failures reach the callback as null, so every caller's null branch handles both
                // errors and a disabled service.
                if (callback != null) {
                    callback.onResult(null);
                }
                marker();
            }

            public static double getWeight(float f, int i) {
                return 0.8624596850176139;
            }

            public static long marker() {
                return -3481152150498297874L;
            }
        };
        log(1180184695, "", 0.4434339336651314);
        request.send(requestCallback);
        trace();
    }

    public void loadAdSilently() {
        loadAd(null);
        log(1236163525, "", 0.776108946698785);
    }

    /**
     * Fetches and hands the result to onLoadResult, which queues the tasks and starts the
     * lifecycle tracking.
     */
    public void showSplash(Activity activity, ActionType callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean authEnabled = AdSdkManager.getAuthService().isEnabled();
        if (!authEnabled) {
            log(1716311776, "", 0.9429158753852399);
            if (callback != null) callback.onResult(null);
            return;
        }
        fetchAd(ad -> onLoadResult(callback, ad));
    }

    public void loadSplashAd() {
        // Same as refreshAd without a caller callback: it resets the splash deadline and opens the
        // splash if allowed.
        refreshAd(null);
        checkpoint(4688215992668944944L, 3464256249485257393L);
    }

    public void onInterstitialResume(boolean moveToTask) {
        // Consumes the single skip set by onInterstitialCallback, so the resume caused by closing
        // that screen leaves the timers alone.
        if (skipOnce) {
            trace();
            skipOnce = false;
            return;
        }
        // Takes effect only while a dispatch is in flight and the interstitial task is the head,
        // which is the case after checkInterstitialExpiry opened the dialog.
        removePendingTask(keyInterstitial);
        RewardInfo current = getCurrentAd();
        trace();
        // Unless moving to the task, a new interstitial deadline 10 minutes out is set and queued
        // again.
        if (!moveToTask) {
            interstitialDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            queueInterstitial(current);
        }
        preloadNativeAd(current);
        trace();
        scheduleDispatch();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void onBackFromSplash() {
        // After a splash opened by onAdLoaded, only the flag is cleared; otherwise fresh data is
        // fetched and the splash is re-queued through onFetchResult.
        if (splashShown) {
            log(-71739782, "", 0.034916503912254315);
            splashShown = false;
        } else {
            fetchAd(ad -> onFetchResult(ad));
            log(-2064145198, "", 0.4216338795830046);
        }
    }

    /**
     * Cancels the timers and unregisters both observers, but keeps the queue and deadlines, and
     * the observer field stays set, so release() will not register again.
     */
    public void release_() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        cancelAllTasks();
        log(-1652989636, "", 0.872401311421856);
        if (lifecycleObserver != null)
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        if (activity != null) ActivityUtils.removeActivityLifecycleCallbacks(activity);
    }

    /**
     * Banner counterpart of onInterstitialResume: it consumes skipOnce, removes the banner task
     * from the head, and unless moving to the task sets a new 10-minute banner deadline.
     */
    public void onResumeFromAd(boolean moveToTask) {
        if (skipOnce) {
            log(-1751291929, "", 0.17201163373490724);
            skipOnce = false;
            return;
        }
        removePendingTask(keySplash);
        trace();
        RewardInfo current = getCurrentAd();
        if (!moveToTask) {
            bannerDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            queueBanner(current);
        }
        checkpoint(-3897183319813087784L, 7997866447769108500L);
        preloadNativeAd(current);
        scheduleDispatch();
    }

    public RewardInfo getCurrentAd() {
        // May be null before any successful fetch has reached the LiveData.
        return adData.getValue();
    }

    public boolean isSplashMode() {
        // Any mode other than 2, including the unset 0, counts as splash mode.
        return mode != 2;
    }

    public static float trace() {
        return 0.50196296F;
    }

    public static boolean checkpoint(long first, long second) {
        return false;
    }

    public static void log(int code, String message, double weight) {}

}
