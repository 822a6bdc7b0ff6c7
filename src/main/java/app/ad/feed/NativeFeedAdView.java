/*
 * Shows a native feed ad inside a layout inflated from the layout-id attribute, and finds its
 * call-to-action views by tag. The constructor reads the attributes, inflates the layout, sets
 * padding and, if auto-load is on, calls refreshMainImage. That method waits for the tagged main
 * image to be laid out and then calls loadAd with its size. loadAd lets only one request run at a
 * time through canLoad and fills in any missing size. It then asks the ad service for an ad, and
 * its callback stores the TTFeedAd, fills in the button text and passes events to the listener.
 * The stored ad is destroyed before each new load and when the view is detached.
 */
package app.ad.feed;

import com.scan.yiliangscan.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads2.AdInteractionDispatcher;
import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;
import app.ads3.AdViewService;

import app.util2.ScreenUtils2;

import adrequest.AdRequestBuilder;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Stays 0 when the attribute is absent, and is inflated into this view and also passed to the
     * ad request.
     */
    private int layoutId;
    private String adCode;
    private AdCallbacks.AdInteractionListener listener;
    /**
     * Read once from the attributes and true by default, and used by every later setLayoutParams
     * call.
     */
    private final boolean centerHorizontal;
    private boolean autoCache;
    private View callToActionImageView;
    private View callToActionTextView;
    private LottieAnimationView callToActionLav;
    private boolean hideOnError;
    /**
     * False while a request is running. It becomes true again on success, in handleError, or when
     * there is no usable Activity, and a loadAd call made meanwhile reports error code 0.
     */
    private boolean canLoad = true;
    private boolean ignoreAppOpen;
    /**
     * The most recent ad from the service, and null until one arrives or after a reload clears it.
     */
    private TTFeedAd feedAd;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs may be null, and each getter below then returns the default given to it.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // The default is 5dp converted to pixels, so padding is positive unless the layout sets 0
        // or less.
        final int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        final boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        // Every value is read before recycling, because the TypedArray must not be used
        // afterwards.
        typedArray.recycle();

        // The layout is inflated with this view as its root, so the tag lookups below can only
        // find views after this call.
        LayoutInflater.from(context).inflate(layoutId, this);

        // Views missing from the layout come back null, and every later use checks for null first.
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLav = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // A positive padding is applied to all four sides. Otherwise each axis takes the larger of
        // its two current paddings, so start 4 and end 10 become 10 on both sides.
        if(padding > 0){
            setPadding(padding, padding, padding, padding);
        }else {
            final int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            final int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }

        // Auto-load is true by default, so the ad loads as soon as the main image has a size.
        if(autoLoad){
            refreshMainImage();
        }
    }




    @Override
    public void onDetachedFromWindow() {
        // Releases the ad once the view leaves the window.
        if(feedAd != null){
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed after a draw, so later frames draw without one.
        if(getBackground() != null){
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed in place before the parent stores them.
        if(centerHorizontal){
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }


    /**
     * Width and height are in pixels, and a value of zero or less is worked out from the other
     * value or from the screen width.
     */
    public void loadAd(int width, int height) {
        if (!canLoad) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // The previous ad is released before a new request replaces it.
        if(feedAd != null){
            feedAd.destroy();
            feedAd = null;
        }
        canLoad = false;



        // Unless ignoreAppOpen is set, no request is made until review has passed. handleError
        // makes loading possible again and may hide the view.
        if(!ignoreAppOpen && !AdSdkManager.getAuthService().isReviewPassed()){
            handleError(404, "审核状态");
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // A request needs a live Activity context. Any other context re-enables loading and
        // returns without requesting.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            canLoad = true;
            return;
        }


        // The size uses a 1.78 ratio. A height of 300 gives a width of 534. With both sizes unset,
        // the width is the screen width minus 76dp, so 1004 pixels gives a height of
        // (int)(1004/1.78) = 564.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (1.78f * height);
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76);
            }
        }
        if (height <= 0) {
            height = (int) (width / 1.78f);
        }

        // A GONE view is made INVISIBLE so it takes up layout space while the ad loads.
        if(getVisibility() == GONE){
            setVisibility(INVISIBLE);
        }

        AdViewService feedAdService = AdSdkManager.getAdService();

        // The request carries this view, the layout, the click-removal flag, the size and the ad
        // code, and results come back through the listener below.
        feedAdService.onAdReward(new AdRequestBuilder(activity, this).setLayoutId(layoutId)
                .setRemoveIfClicked(removeIfClicked)
                .setSize(width, height)
                .setAdCode(adCode), new AdCallbacks.AdInteractionListener() {
            @Override
            public void onAdShow(int type, String ad) {
                // This form of the event goes to AdInteractionDispatcher, not to this view's
                // listener.
                AdInteractionDispatcher.dispatchLegacyError(this, type, ad);
            }

            @Override
            public <T> void onAdShow(T t) {

                // Any non-null result is cast to TTFeedAd, so an object of another type throws
                // ClassCastException.
                NativeFeedAdView.this.feedAd = t != null ? (TTFeedAd) t : null;

                // An image mode of -1 counts as unsupported. The error is reported first and the
                // ad is then destroyed.
                if (feedAd == null || feedAd.getImageMode() == -1) {
                    handleError(404, "模板广告或不支持的广告类型");
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                    return;
                }

                if (callToActionTextView != null) {
                    String btnText = feedAd.getButtonText();
                    // When the SDK gives no button text, the interaction type picks a default
                    // label.
                    if (TextUtils.isEmpty(btnText)) {
                        int actionType = feedAd.getInteractionType();
                        // 4: 下载类广告, 5: 拨打电话类广告
                        switch (actionType) {
                            case 4:
                                btnText = "立即下载";
                                break;
                            case 5:
                                btnText = "立即拨打";
                                break;
                            default:
                                btnText = "查看详情";
                                break;
                        }
                    }
                    if (callToActionTextView instanceof TextView) {
                        ((TextView) callToActionTextView).setText(btnText);
                    } else if (callToActionTextView instanceof Button) {
                        ((Button) callToActionTextView).setText(btnText);
                    }

                    if(callToActionImageView != null){
                        // The call-to-action image is shown only for interaction type 4 and is
                        // hidden for every other type.
                        callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                    }
                }

                if(callToActionLav != null){
                    // A Lottie animation that is already running is left alone instead of being
                    // restarted.
                    if(!callToActionLav.isAnimating()){
                        callToActionLav.setVisibility(VISIBLE);
                        callToActionLav.playAnimation();
                    }
                }


                if (listener != null) {
                    listener.onAdShow(t);
                }
                // Loading becomes possible again only after the listener has been told about the
                // ad.
                canLoad = true;
            }

            @Override
            public void onError(int errCode, String errMsg) {
                handleError(errCode, errMsg);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }
        });
    }

    /**
     * The listener may be null, and every place that uses it checks for null first.
     */
    public void setListener(AdCallbacks.AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Changing the code triggers a reload, and while a request is running that reload ends with
     * error code 0.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // 重新加载广告
        refreshMainImage();
    }

    public void refreshMainImage() {
        // If no main image is tagged, the visibility change below still happens but no load
        // starts.
        ImageView mainImg = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (mainImg != null) {
            // Posting waits until layout is done, so getWidth and getHeight return the measured
            // size. If both are 0, loadAd falls back to the screen-width size.
            mainImg.post(() -> onImageSized(mainImg));
        }
    }

    /**
     * 取决于头图的大小
     */
    private void onImageSized(final ImageView mainImg) {
        loadAd(mainImg.getWidth(), mainImg.getHeight());
    }



    /**
     * Every failure path goes through here: it makes loading possible again, hides the view if
     * hideOnError is set, and then tells the listener.
     */
    private void handleError(int errCode, String errMsg) {
        String.format("errorCode: %d, error:%s", errCode, errMsg);
        this.canLoad = true;

        if (hideOnError) {
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }


    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are centered, and params of any
        // other type are left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
}
