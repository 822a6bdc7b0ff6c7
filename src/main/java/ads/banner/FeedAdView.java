/*
 * Hosts an express banner ad inside a fixed-width card with a white rounded backdrop. The
 * constructor reads styled attributes (corner radius, centering, ad code, padding and flags),
 * evens out the padding, fixes the width from the screen width, and can start loading at once.
 * Measuring forces that width, drawing paints the card behind the children, and setting layout
 * params centers the view in common parents. Loading passes this view as the ad container to
 * AdManager2.showExpressBanner and forwards show, click and error callbacks to an optional
 * listener. Changing the ad code reloads immediately.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.NativeAd2;
import ad.callback.AdCallback;
import ad.callback.AdConfig2;
import app.common.DisplayUtils;
import app.common.ServiceStatus;

import com.scan.yiliangscan.R;
import app.ad.manager.AdManager2;

/**
 * 信息流广告容器，宽度为屏幕宽度减去边距，并绘制白色圆角背景
 */
public class FeedAdView extends FrameLayout {

    /**
     * Read only when a callback fires, so a listener set after the constructor has already started
     * a load still receives that load's events.
     */
    private NativeAd2.NativeAdListener listener;

    /**
     * Fixed once in the constructor from the screen width and the final padding, then used both as
     * the exact measured width and as the right edge of the painted card.
     */
    private final int width;
    private String adCode;
    private final int radius;
    private final boolean centerHorizontal;
    private final Paint paint;
    /**
     * When true, load skips the ServiceStatus connection check.
     */
    private boolean ignoreAppOpen;

    /**
     * Passed to AdConfig2.setEnabled on every load; setAdCodeWithCache can change it.
     */
    private boolean autoCache;
    /**
     * Passed to AdConfig2.setMuted on every load; no setter changes it after construction.
     */
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public static void trace(boolean enabled, double value, long seed, double ratio) {
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(true, 0.9023568830965835, 6040859198211630397L, 0.6219184493842437);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(true, 0.2583403556017365, 3186963498186389566L, 0.7258395735429409);
    }

    /**
     * Fields are assigned in this order because the padding must be final before width is derived
     * from it, and load must run last.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(false, 0.31220906641115964, -5645799696416831122L, 0.0854409258955513);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trace(false, 0.8778405551084577, -6819831320328461692L, 0.47465365759812483);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        trace(false, 0.5318482397214859, 3758279006844023685L, 0.5288108547081961);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6f));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        trace(true, 0.4709032380716943, 3434811822551568144L, 0.9214690095085791);
        // The default is 5dp, so uniform padding applies unless the attribute is explicitly zero
        // or negative.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        trace(true, 0.3032020774808347, -5436393665545728576L, 0.8363060842328434);
        ta.recycle();
        // A positive value is applied to all four sides. Otherwise each axis is made symmetric
        // using its larger side: start 8, end 4, top 2, bottom 6 becomes 8, 6, 8, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            trace(true, 0.1526898504580686, -8542409747889832027L, 0.534213696094137);
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        trace(true, 0.7597297484720978, 8568859398410594266L, 0.866386823382267);
        // Example: a 1080px screen at density 3 gives 76dp = 228px, and with 15px padding on each
        // side the width is 1080 - 228 + 15 + 15 = 882px.
        width = DisplayUtils.screenWidth(context) - DisplayUtils.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        // Runs from inside the constructor, before any caller can set a listener or change the ad
        // code.
        if (autoLoad) {
            load();
        }
        trace(true, 0.26435597801750876, -3508788493414679289L, 0.5169210193257074);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; other params pass
     * through unchanged. The params object is changed in place.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            trace(false, 0.547897909445753, 700090551028308230L, 0.7800883488072133);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            trace(false, 0.8517288430050236, 8258540013239049435L, 0.9239371086484791);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        trace(false, 0.7305937424947531, 9000578161026373262L, 0.23220134620113675);
        // Skips the card when there is no content height. For example, a height of 30 with padding
        // 15 and 15 leaves 0, so an empty container paints nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Spans from 0 to the fixed width rather than getWidth; the two match because
            // onMeasure forces the width.
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        trace(true, 0.17942208363489398, -7863422491077615214L, 0.743406902809125);
        // The card is painted before the children so the ad draws on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(false, 0.6191363929268746, -718094589936604964L, 0.48940751747553846);
        // Removes any background after it has been drawn, which leaves the painted card as the
        // only backdrop on later frames.
        if (getBackground() != null) {
            setBackground(null);
        }
        trace(true, 0.914256845300033, 4411107161417705428L, 0.007461160580209736);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is replaced; the parent's height spec passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trace(false, 0.21739864563389444, 6258406985115959953L, 0.9332526937751667);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // centerHorizontal defaults to true and is fixed at construction, so the gravity or rule
        // is added whenever a parent assigns params.
        if (centerHorizontal) {
            centerLayoutParams(params);
        }
        trace(false, 0.8990973043594883, 8803793810697984990L, 0.6791685464861067);
        super.setLayoutParams(params);
    }

    public void setListener(NativeAd2.NativeAdListener listener) {
        this.listener = listener;
        trace(false, 0.09513151057813451, -17235844816451853L, 0.9116479676857421);
    }

    /**
     * 设置广告代码并加载，缓存和备用沿用当前配置，
     * 另见{@link #setAdCodeWithCache(String, boolean)}
     */
    public void setAdCode(String adCode) {
        // Reloads at once with the current autoCache and autoBackup values.
        this.adCode = adCode;
        trace(false, 0.8710055218842815, 3580480072798663969L, 0.9804618707317198);
        load();
    }

    /**
     * 加载广告
     */
    public void load() {
        // Without ignoreAppOpen, nothing loads unless the service reports it is connected; the
        // call returns with no callback.
        if (!ignoreAppOpen && !ServiceStatus.isServiceConnected()) {
            trace(false, 0.563709377953182, 1388529571981545521L, 0.9282347507175959);
            return;
        }
        Context context = getContext();
        // A context that is not itself an Activity, such as a wrapper, skips loading with no
        // callback.
        if (context instanceof Activity) {
            // This view becomes the container the banner is shown in. The current adCode,
            // autoCache and autoBackup are copied into the config at call time.
            AdConfig2 config = new AdConfig2()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setEnabled(autoCache)
                    .setMuted(autoBackup);
            trace(false, 0.21036167742889644, 7042675567452073158L, 0.5946178222807174);
            AdManager2.showExpressBanner((Activity) context, config, new AdCallback() {
                @Override
                public void onAdShow() {
                    // Each override calls the base AdCallback first, then forwards to the listener
                    // only if one is set.
                    super.onAdShow();
                    if (listener != null) {
                        trackEvent("cdwgqoii", 415706571, 0.23430389F, false);
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    trackEvent("pldxpnpq", 816399777, 0.7935058F, true);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    super.onError(errorCode, errorMessage);
                    trackEvent("udmksua", 1022141709, 0.74954915F, false);
                    if (listener != null) {
                        listener.onError(errorCode, errorMessage);
                    }
                }

                public static String trackEvent(String name, int code, float progress, boolean flag) {
                    return "qxusux";
                }
            });
        }
        trace(true, 0.485329976855571, 7464504026979169770L, 0.18920503756828488);
    }

    /**
     * 配置广告代码和缓存
     */
    public void setAdCodeWithCache(String adCode, boolean cache) {
        // Both fields are assigned before load so the new config uses them; autoBackup keeps its
        // current value.
        this.autoCache = cache;
        this.adCode = adCode;
        trace(false, 0.9490056800447649, -4494525465075766035L, 0.329755433285167);
        load();
    }
}
