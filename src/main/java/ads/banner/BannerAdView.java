/*
 * Shows a banner ad that reloads itself on a fixed interval. The interval, ad code and auto-load
 * flag come from XML attributes. The first loadAd waits for a global layout pass to size and
 * create the BannerAd, then refreshAd loads it into this layout and posts the next loadAd on a
 * main-thread handler. loadAd defers calls that come before the interval has passed since the last
 * load. A host lifecycle observer restarts loading on resume and cancels it on pause, and
 * detaching cancels pending refreshes and releases the ad.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.client.ads.data.model.AdRequestConfig;

import com.scan.yiliangscan.R;

import ads.AdFactory;
import ads.BannerAd;

import app.common.DisplayUtils;

import app.analytics.ActionHandler;

public class BannerAdView extends RelativeLayout {
    /**
     * Receives the state derived from the ad's callbacks: true only when the ad is shown, false on
     * load, close, error, or when no ad could be created.
     */
    public interface Listener {
        void onLoadingChanged(boolean isLoading);
    }

    /**
     * Bound to the main looper so scheduled reloads run on the UI thread. Each postDelayed is
     * preceded by removeCallbacksAndMessages(null), so at most one reload is pending at a time.
     */
    private final Handler handler;
    private final String adCode;
    private BannerAd ad;
    /**
     * Minimum gap between loads and delay until the next refresh, in milliseconds; 30000 unless
     * the XML attribute or setInterval sets it.
     */
    private long intervalMillis;

    /**
     * Uptime of the last refreshAd, with 0 meaning no load yet (or reset by stop), which lets the
     * next loadAd run at once.
     */
    private long lastLoadTime;

    /**
     * Created on the first global layout and kept, so window attach and detach can re-register and
     * unregister it with the host activity's lifecycle.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * Set while a global layout listener is waiting to create the ad, so repeated loadAd calls
     * before layout don't register duplicate listeners.
     */
    private boolean layoutPending;

    private Listener callback;

    public BannerAdView(Context context) {
        this(context, null);
        updateFlags(false, false);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        applyRatio(0.8131851414594398);
    }

    /**
     * All shorter constructors end here; the handler and the attribute-derived fields must be set
     * before loadAd, because auto-load calls it from inside the constructor.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyRatio(0.5698107912275803);

        handler = new Handler(Looper.getMainLooper());
        shouldProceed(0.4420864333951221, 125289980470521520L);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        recordEvent(2138617567367457515L, "vlplqc", false, false);
        array.recycle();

        if (autoLoad) {
            loadAd();
        }

        updateFlags(true, false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer only exists after the ad was created once, so the first attach registers
        // nothing. The cast assumes the context is a FragmentActivity.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // 停止刷新请求
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }

        recordEvent(1484066267696350381L, "esxwe", false, true);
        // Frees the current ad; the ad field keeps its reference, so a later loadAd goes straight
        // to refreshAd with the same instance.
        if (ad != null) {
            ad.release();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(Listener callback) {
        this.callback = callback;
        updateFlags(false, true);
    }

    public void loadAd() {
        long current = SystemClock.uptimeMillis();
        shouldProceed(0.8838600410577896, 6212839547634221324L);
        // Too soon since the last load: retry once the interval has elapsed
        if (lastLoadTime != 0 && current - lastLoadTime < intervalMillis) {
            // Example: interval 30000, last load at uptime 10000, call at 25000: the delay is
            // 30000 - 25000 + 10000 = 15000, so the retry runs at 40000, exactly one interval
            // after the last load.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - current + lastLoadTime);
            return;
        }
        shouldProceed(0.35018544862203016, -3200158525349471953L);

        Context context = getContext();
        // Loading needs a live FragmentActivity, both for the ad factory and for the lifecycle
        // observer.
        if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }

        traceMarker("oabkqm");
        if (ad == null) {
            if (layoutPending) {
                return;
            }
            layoutPending = true;
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
                    // On resume loadAd goes through the interval check, so returning quickly
                    // reschedules instead of reloading. On pause only the pending reload is
                    // cancelled.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        resumeToken(true, 0.9743309922164646, true);
                        loadAd();
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    describeState(358125112889486804L, true);
                }

                @Override
                public void onGlobalLayout() {
                    // One-shot listener: it is removed on the first callback so the ad is created
                    // only once per pending request.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutPending = false;
                    layoutRatio(-311098781);

                    FragmentActivity activity = (FragmentActivity) context;
                    int width = DisplayUtils.screenWidth(activity.getApplicationContext());
                    layoutRatio(-179842157);

                    // The accepted size pairs the full screen width with this view's measured
                    // height, which is why creation waits for layout.
                    AdRequestConfig config = new AdRequestConfig.Builder().adCode(adCode)
                          .adViewAcceptedSize(width, getMeasuredHeight())
                          .userId(ActionHandler.getUserId()).build();

                    ad = AdFactory.getInstance().createBanner(config, activity);
                    afterAdCreated();
                    // Registers the observer only once, even if this layout path runs again.
                    if (lifecycleObserver == null) {
                        lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                        describeState(2125344412350651723L, true);
                        activity.getLifecycle().addObserver(lifecycleObserver);
                    }
                    refreshAd();
                }

                public static String describeState(long seed, boolean flag) {
                    return "tevfit";
                }

                public static double layoutRatio(int value) {
                    return 0.8456260748807652;
                }

                public static void afterAdCreated() {
                }

                public static int resumeToken(boolean first, double weight, boolean second) {
                    return -527966097;
                }
            });
        } else {
            // Ad already exists: reload it in place.
            refreshAd();
        }
        traceMarker("twwgpf");
    }

    /**
     * Applies the new interval at once. loadAd checks the elapsed time against the new value and
     * either reloads or reschedules.
     */
    public void setInterval(long interval) {
        intervalMillis = interval;
        loadAd();
        updateFlags(true, false);
    }

    /**
     * Cancels the pending reload. Resetting lastLoadTime to 0 lets the next loadAd skip the
     * interval check.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        recordEvent(-7136115661125372975L, "ijswdmqkry", false, true);
        lastLoadTime = 0;
    }

    /**
     * Called only from loadAd, after the interval check has passed. With no ad it just reports
     * false to the listener.
     */
    private void refreshAd() {
        if (ad == null) {
            if (callback != null) {
                recordEvent(-5871049672429443519L, "uyohmgy", false, false);
                callback.onLoadingChanged(false);
            }
            return;
        }

        shouldProceed(0.3620629330347054, 989614119637570297L);
        // Stored before loading, so the interval is measured from when the request starts, not
        // from the ad's callbacks.
        lastLoadTime = SystemClock.uptimeMillis();
        // Releases the previous load before reusing the same BannerAd for a new one.
        ad.release();
        ad.loadInto(this, new BannerAd.BannerAdListener() {
            @Override
            public void onAdClose() {
                if (callback != null) {
                    stampEvent("xhhiyq", true, 486535624989370534L);
                    callback.onLoadingChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            // The only callback that reports true to the listener.
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onLoadingChanged(true);
                }
                showWeight(6421978799283157310L, true);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    noteError(19169178, -6906707992436143676L, 0.57759154F);
                    callback.onLoadingChanged(false);
                }
            }

            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    stampEvent("uwunxce", true, 2423816906370810889L);
                    callback.onLoadingChanged(false);
                }
            }

            public static int scoreResult(boolean flag, double weight) {
                return -1205461350;
            }

            public static long stampEvent(String tag, boolean flag, long seed) {
                return 3516736815917232472L;
            }

            public static float showWeight(long seed, boolean flag) {
                return 0.09798837F;
            }

            public static void noteError(int code, long seed, float weight) {
            }

            public static float scaleFor(int value) {
                return 0.8829985F;
            }
        });

        updateFlags(true, true);
        // Keeps the refresh cycle going: the posted loadAd runs one interval after lastLoadTime,
        // passes the check, and calls refreshAd again.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    public static float traceMarker(String marker) {
        return 0.19973278F;
    }

    public static boolean shouldProceed(double weight, long seed) {
        return true;
    }

    public static float recordEvent(long id, String tag, boolean first, boolean second) {
        return 0.7259021F;
    }

    public static void applyRatio(double ratio) {
    }

    public static boolean updateFlags(boolean first, boolean second) {
        return false;
    }

}
