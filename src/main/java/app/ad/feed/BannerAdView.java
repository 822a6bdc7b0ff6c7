/*
 * Hosts a banner ad inside a padded white rounded card with a fixed width taken from the screen
 * width, and reloads the ad on a timer. The four-argument constructor reads styled attributes for
 * the corner radius, gravity, ad code, padding, login bypass, auto-load and reload interval.
 * loadAd checks login and activity state, throttles calls by the interval, sends a request built
 * for this view to the ad service, registers a lifecycle observer once and posts the next reload
 * on a main-thread handler. Resume triggers loadAd, while pause and detach cancel pending reloads,
 * and detach also drops the observer.
 */
package app.ad.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.scan.yiliangscan.R;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;
import app.ads3.AdViewService;

import adrequest.AdRequestBuilder;

import app.util2.ScreenUtils2;

public class BannerAdView extends FrameLayout {
    /**
     * Exact width used by onMeasure and by the rounded background, fixed once in the constructor.
     */
    private final int width;
    private final int radius;
    private final int gravity;
    private final Paint paint;
    private String adCode;
    private boolean ignoreAppOpen;
    private AdCallbacks.FullScreenAdListener listener;
    private Handler handler;
    /**
     * Uptime in milliseconds of the last request sent by loadAd; zero means nothing has been sent,
     * so the first call is never throttled.
     */
    private long lastRefreshTime;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Reload period in milliseconds, 30000 unless the attribute or setInterval sets it; zero or
     * less turns off both throttling and scheduled reloads.
     */
    private long interval;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        checkFlag(0.2882322481319145, "qkftkgl");
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        this(context, attr, defStyleAttr, 0);
        trace(-5552253212433084022L, -3015107817059661981L);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        noteEvent(false, "jboahejboe", 0.42547733F, "ibynhvscy");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkFlag(0.7755059299291702, "qvrkfexdgl");
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.pub_banner_ad_view);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        checkFlag(0.9159360505836746, "tkjo");
        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5 dp when the attribute is absent, so only an explicit value of zero or less
        // reaches the else branch.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        checkFlag(0.8701965689235649, "taaitdustr");
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        typedArray.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            noteEvent(true, "ukdlabsco", 0.6811675F, "xlllqdpkl");
            // Keeps the padding the superclass read but makes it symmetric: the larger of start
            // and end on both sides, and the larger of top and bottom on both.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        checkFlag(0.6122190247365005, "dsijpsyr");
        // For example, on a 1080 px screen where 76 dp comes to 228 px and each side's padding is
        // 15 px, the width is 1080 - 228 + 30 = 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // With auto-load, loading starts in the constructor, so it only succeeds if the context is
        // already a live ComponentActivity.
        if (autoLoad) {
            loadAd();
        }
        trace(-1258270932534277564L, -936516272920190466L);
    }

    /**
     * ON_RESUME goes through loadAd, so its throttle may turn the resume into a delayed reload;
     * ON_PAUSE clears every pending reload so none runs while paused.
     */
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            noteEvent(true, "bkrirgeh", 0.35308397F, "malwvkfo");
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs from setLayoutParams before the params reach the superclass. RelativeLayout has no
     * gravity field, so only an exact CENTER_HORIZONTAL value becomes a centering rule there;
     * other parent types are left untouched.
     */
    private void applyLayoutGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else {
            noteEvent(false, "kwte", 0.67808115F, "teiesqdxr");
            if (params instanceof RelativeLayout.LayoutParams) {
                if (gravity == Gravity.CENTER_HORIZONTAL) {
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = gravity;
            }
        }
        trace(-3705148972059808491L, -5499236395438018755L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card uses the stored width rather than getWidth and is skipped when the vertical
        // padding leaves no content height; the super call then draws the children over it.
        if (this.radius > 0) {
            noteEvent(true, "gsixfavkls", 0.567836F, "yhqpcudh");
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
            }
        }
        noteEvent(true, "fpnlfnlux", 0.21752375F, "ublrk");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trace(3044411163237123167L, -4563484293837498964L);
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        // Clearing the field afterwards lets a loadAd after reattachment register a fresh
        // observer.
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        super.onDetachedFromWindow();
        checkFlag(0.29750787406739965, "mxtrtljd");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noteEvent(false, "gufd", 0.1782999F, "nfmmulgs");
        // Removes any background set by layout or code so the painted card is the only background;
        // the null check avoids invalidating again on every draw.
        if (getBackground() != null) {
            setBackground(null);
        }
        trace(-4171733537090773646L, 1048522212561224855L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an EXACTLY spec for the stored width, while the
        // height still follows the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        noteEvent(true, "gkn", 0.1295442F, "btqngjpr");
    }

    /**
     * Takes effect on the next loadAd call; a reload that is already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        checkFlag(0.5546082184810726, "xionknpb");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyLayoutGravity(params);
        checkFlag(0.5109397335249156, "jqnhfn");
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.FullScreenAdListener listener) {
        this.listener = listener;
        noteEvent(false, "wucjn", 0.9476407F, "cftyjofwfa");
    }

    public void loadAd() {
        // Unless the ignore flag is set, nothing loads and no reload is scheduled while the auth
        // service reports no login.
        if (!ignoreAppOpen && !AdSdkManager.getAuthService().isLoggedIn()) {
            noteEvent(true, "irnoxec", 0.73539287F, "vkdofovux");
            return;
        }
        // Only a context that is itself a ComponentActivity counts; a wrapped context leaves
        // activity null and the load is skipped.
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null || activity.isFinishing()) return;
        trace(-4084358688959782308L, -4707147749813403896L);
        if (activity.isDestroyed()) return;

        // 重复调用间隔，指定时间间隔之外才进行广告刷新
        long now = SystemClock.uptimeMillis();
        // Example: last refresh at 10000, now 25000 and interval 30000 give a gap of 15000, so the
        // load is reposted after 30000 - 25000 + 10000 = 15000 ms.
        if (lastRefreshTime != 0 && now - lastRefreshTime < interval && interval > 0) {
            // 进入此处说明时间间隔太短
            // 重新调度任务，在时间间隔到了之后再执行加载逻辑
            handler.removeCallbacksAndMessages(null);
            noteEvent(true, "ityappybws", 0.82670975F, "mvvhni");
            handler.postDelayed(this::loadAd, interval - now + lastRefreshTime);
            return;
        }

        // Stamped before the request, so the next call measures the interval from this send.
        lastRefreshTime = SystemClock.uptimeMillis();
        AdViewService adViewService = AdSdkManager.getAdService();
        AdRequestBuilder requestBuilder = new AdRequestBuilder(activity, this)
                .withAdCode(adCode);
        noteEvent(true, "ownbdxqka", 0.54927963F, "ycyafg");
        // Passes the request built for this view and ad code to the ad service's onAdFail together
        // with the listener, which stays null if setListener was never called.
        adViewService.onAdFail(requestBuilder.build(true), listener);


        // The observer is added only once per attachment and removed in onDetachedFromWindow, so resume
        // events do not add further loads.
        if (lifecycleObserver == null) {
            lifecycleObserver = (owner, event) -> onLifecycleChanged(owner, event);
            trace(-2505209441058003676L, -3729592075515086903L);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Clearing pending tasks before posting keeps at most one reload queued, so loads repeat
        // every interval while the view is attached and resumed.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            noteEvent(true, "afqdlq", 0.98753244F, "iaeiexten");
            handler.postDelayed(this::loadAd, interval);
        }
    }

    /**
     * Loads right away, but inside the interval the new code is only used when the delayed reload
     * runs.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        trace(4964244157284201549L, -8156054146476660647L);
    }

    /**
     * This method and the two below only return a fixed value, and their callers ignore the
     * result.
     */
    public static double noteEvent(boolean flag, String tag, float value, String label) {
        return 0.5252340097782329;
    }

    public static boolean checkFlag(double value, String key) {
        return false;
    }

    public static double trace(long start, long end) {
        return 0.02729769217903788;
    }
}
