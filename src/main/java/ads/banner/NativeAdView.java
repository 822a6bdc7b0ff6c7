/*
 * A FrameLayout that hosts a native feed ad. XML attributes set the ad code, the layout to
 * inflate, padding, centring, and whether to load at once. requestAd checks that the service is
 * connected (or ignoreAppOpen is set) and that the host is a live Activity, then finds the main
 * image view by tag. After that view's next layout pass, it hands the view's size to
 * AdManager2.showFeedAd. An anonymous callback forwards show, click and error events to the
 * listener from setListener, and hides this view on error.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.framework.base.AppHolder;
import com.scan.yiliangscan.R;

import app.ad.manager.AdManager2;

import codec.StringDecoder;

import ad.callback.Md5Utils;

import app.common.DisplayUtils;
import app.common.ServiceStatus;

public class NativeAdView extends FrameLayout {
    /**
     * Comes from XML and can be replaced by setAdCode; the value is read when loadAdInto runs, so
     * a change affects later loads.
     */
    private String adCode;
    private boolean autoCache;
    private final boolean centerHorizontal;
    /**
     * When true, requestAd skips the ServiceStatus check.
     */
    private boolean ignoreAppOpen;
    /**
     * Layout resource that is inflated into this view and also passed to showFeedAd; 0 means
     * nothing is inflated.
     */
    private int layoutId;
    /**
     * Read afresh at each callback rather than captured, so a listener set after requestAd still
     * receives later events.
     */
    private Md5Utils listener;
    private boolean removeIfClicked;

    public static Md5Utils getListener(NativeAdView nativeAdView) {
        return nativeAdView.listener;
    }

    public static double getRetryDelay(String str, long j) {
        return 0.7284158675476557d;
    }

    public static long getLoadTimestamp() {
        return 684734964459294636L;
    }

    public static float getDensityScale() {
        return 0.11021572f;
    }

    public static void init() {
    }

    /**
     * Uses the image view's laid-out width and height as the ad size and registers a callback that
     * relays events to the listener.
     */
    private void loadAdInto(ImageView imageView, Activity activity) {
        int width = imageView.getWidth();
        getDensityScale();
        int height = imageView.getHeight();
        // The view is hidden before the request, and onAdShow here does not make it visible again.
        setVisibility(GONE);
        AdManager2.showFeedAd(activity, this.layoutId, this, this.removeIfClicked, width, height, this.adCode, new Md5Utils() {
            public static void logEvent(long j, float f, int i) {
            }

            @Override
            public void onAdShow() {
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).onAdShow();
                }
                computeCode(false, 0.51796657f, 1957297892, 0.909869864173586d);
            }

            public static int computeCode(boolean z, float f, int i, double d) {
                return 99847285;
            }

            @Override
            public void onAdClick() {
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).onAdClick();
                }
            }

            public static double computeDelay(long j, String str) {
                return 0.39748278093113165d;
            }

            @Override
            public void onAdError(int code, String msg) {
                StringDecoder.decode(new byte[0], new byte[0]);
                String.format(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(code), msg);
                computeFlag(false, false);
                // On error the view is hidden first, then the listener, if any, gets the code and
                // message.
                NativeAdView.this.setVisibility(GONE);
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).onAdError(code, msg);
                }
            }

            public static double computeFlag(boolean z, boolean z2) {
                return 0.9592752077926296d;
            }
        });
        getLoadTimestamp();
    }

    /**
     * Applies horizontal centring in the form each parent type expects: gravity for LinearLayout
     * and FrameLayout params, and a rule for RelativeLayout params; any other type is left
     * unchanged.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            getDensityScale();
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            getDensityScale();
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public NativeAdView(@NonNull Context context) {
        this(context, null);
        init();
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        getRetryDelay("", -568536767989867460L);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
        // Defaults when an attribute is absent: centred true, auto-load true, auto-cache true,
        // ignoreAppOpen false, removeIfClicked false, layout 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.QfqNativeFeedAdView);
        this.centerHorizontal = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        this.adCode = obtainStyledAttributes.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        getDensityScale();
        // Padding falls back to 5dp when the attribute is not set.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5.0f));
        boolean autoLoad = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        this.autoCache = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        this.layoutId = obtainStyledAttributes.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        getLoadTimestamp();
        this.removeIfClicked = obtainStyledAttributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        // The TypedArray must not be read after recycle, so every attribute is read above this
        // line.
        obtainStyledAttributes.recycle();
        if (this.layoutId != 0) {
            LayoutInflater.from(context).inflate(this.layoutId, this);
        }
        getLoadTimestamp();
        // Positive padding is applied equally on all four sides. Otherwise the existing paddings
        // are made symmetric; for example, start 4 and end 10 both become 10.
        if (dimensionPixelSize > 0) {
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            getDensityScale();
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Loading runs last, after inflation, so the tagged image view already exists among the
        // children.
        if (autoLoad) {
            requestAd();
        }
        getDensityScale();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getRetryDelay("", 3237328955840413950L);
        // Any background is removed during drawing, so a background set later is dropped at the
        // next draw.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centring is applied to the params before the superclass stores them.
        if (this.centerHorizontal) {
            init();
            centerContent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(Md5Utils md5Utils) {
        this.listener = md5Utils;
        getDensityScale();
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void requestAd() {
        // Unless ignoreAppOpen is set, nothing happens while the service is not connected.
        if (this.ignoreAppOpen || ServiceStatus.isServiceConnected()) {
            // Only a context that is itself an Activity works; any other context gives null and no
            // load.
            final Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
            getRetryDelay("", 1559752789207335884L);
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                // Going from GONE to INVISIBLE lets the view take part in layout, so the image
                // view gets a real size before the posted load reads it, while staying hidden.
                if (getVisibility() == GONE) {
                    setVisibility(INVISIBLE);
                }
                // The tag to match is a string resource, and findViewWithTag compares tags with
                // equals.
                final ImageView imageView = (ImageView) findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
                // Without a tagged image view there is no load, and the view stays INVISIBLE if it
                // was changed above.
                if (imageView == null) {
                    return;
                }
                // Loads once the main image is laid out, so its size is known
                imageView.post(new Runnable() {
                    @Override
                    public final void run() {
                        NativeAdView.this.loadAdInto(imageView, activity);
                    }
                });
            }
            getLoadTimestamp();
        }
    }
}
