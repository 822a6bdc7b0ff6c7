/*
 * A card-style container for one feed ad. The constructor reads its XML attributes, fixes a pixel
 * width from the screen width and the final padding, and can start loading right away. onMeasure
 * forces that width, dispatchDraw paints a white rounded card behind the children, and onDraw
 * drops any background so the card is the only backdrop. loadAd asks AdSdkManager's ad service for
 * a feed ad into this view, but only once the auth service is ready or the app-open check is
 * ignored. It passes show, click and error events to whatever listener is set when they fire, and
 * setAdCode reloads with a new code.
 */
package app.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.yiliangscan.R;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;

import app.util2.ScreenUtils2;

import adrequest.AdRequestBuilder;

public class FeedAdView extends FrameLayout {
	/**
	 * Both flags default to true and are copied into every request that loadAd builds.
	 */
	private boolean autoBackup;
	private boolean autoCache;
	private String adCode;
	private boolean ignoreAppOpen;
	private AdCallbacks.SplashAdListener listener;
	/**
	 * Corner radius in pixels for the card drawn in dispatchDraw; it defaults to 6 dp.
	 */
	private final int cornerRadius;
	/**
	 * Computed once in the constructor from the screen width and padding; onMeasure and
	 * dispatchDraw both use it, so later padding changes do not resize the card.
	 */
	private final int adWidth;
	private final boolean centerHorizontal;
	private final Paint adPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	public FeedAdView(@NonNull Context context)
	{
		this(context, null);
		constantIntWide(4891708624368113079L, 0.17248994F, 0.028351605F, 6860353634238577626L);
	}
	
	public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		this(context, attrs, defStyleAttr, 0);
		constantInt(0.14287722348178677, 5955079307055442554L);
	}
	
	/**
	 * Every shorter constructor ends here, so the attributes are read, the padding is set and
	 * adWidth is fixed before any load starts.
	 */
	public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		adPaint.setColor(0xFFFFFFFF);
		constantInt(0.2903808848963799, -8150494627838312713L);
		adPaint.setStyle(Paint.Style.FILL);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
		cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius,
				ScreenUtils2.dpToPx(context, 6));
		centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
		constantString(0.42402536F, 0.5600172F);
		adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
		ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
		// Defaults to 5 dp, so the else branch is reached only when the padding attribute is
		// explicitly given as zero.
		int padSize = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5));
		boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
		constantString(0.03928262F, 0.33214974F);
		autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
		autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
		ta.recycle();
		constantIntWide(-6989722949539363025L, 0.22093165F, 0.0073930025F, -3512387644067303413L);
		if(padSize > 0) {
			setPadding(padSize, padSize, padSize, padSize);
		} else {
			// Makes the padding symmetric by taking the larger side: start 4 and end 10 give 10 on
			// both sides, and top 0 and bottom 8 give 8 on both.
			int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
			constantInt(0.7948732289247036, 2398165299603604906L);
			int vertical = Math.max(getPaddingTop(), getPaddingBottom());
			setPadding(horizontal, vertical, horizontal, vertical);
		}
		// With a screen width of 1080, dpToPx(context, 76) returning 228 and 15 of padding on each
		// side, the width is 1080 - 228 + 15 + 15 = 882.
		adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76)
				+ getPaddingStart() + getPaddingEnd();
		constantIntWide(5393126400935076458L, 0.76505846F, 0.8505711F, 5849692570490535883L);
		// Runs last so adCode and the cache and backup flags are already set; at this point no
		// listener exists, but the callbacks read the field when they fire.
		if(autoLoad) {
			loadAd();
		}
	}
	
	public static String constantString(float stubFloat1, float stubFloat2)
	{
		return "dmdtfgsxp";
	}
	
	public static int constantInt(double stubDouble, long stubLong)
	{
		return 1203388816;
	}
	
	public static int constantIntWide(long stubLong1, float stubFloat1, float stubFloat2, long stubLong2)
	{
		return 1451048601;
	}
	
	/**
	 * The card is painted before super.dispatchDraw, so the children draw on top of it.
	 */
	@Override
	public void dispatchDraw(Canvas canvas) {
		constantString(0.36878508F, 0.5154427F);
		// The card is skipped when there is no height beyond the padding: a height of 30 with 15
		// top and 15 bottom gives 0, so nothing is drawn.
		if(getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
			canvas.drawRoundRect(0, 0, adWidth, getHeight(),
					cornerRadius, cornerRadius, adPaint);
		}
		constantIntWide(-5013587981844498974L, 0.17099392F, 0.8900229F, -2408895349408553036L);
		super.dispatchDraw(canvas);
	}
	
	/**
	 * Any background present at draw time is removed, so only the rounded card from dispatchDraw
	 * shows behind the ad.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (this.getBackground() != null) {
			constantIntWide(-4041252460243797978L, 0.27072048F, 0.9386143F, 16967797508417412L);
			setBackground(null);
		}
	}
	
	/**
	 * Ignores the width the parent offers and always measures at exactly adWidth; the height spec
	 * is passed through unchanged.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(View.MeasureSpec.makeMeasureSpec(adWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec);
		constantInt(0.1629008066585227, 7608201456636070646L);
	}
	
	/**
	 * Sets horizontal centering for LinearLayout, RelativeLayout and FrameLayout parents; params
	 * of any other type are left untouched.
	 */
	private void centerLayoutParams(ViewGroup.LayoutParams lp) {
		if(lp instanceof LinearLayout.LayoutParams) {
			constantString(0.54074097F, 0.1717003F);
			((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
		} else if(lp instanceof RelativeLayout.LayoutParams) {
			((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else if(lp instanceof FrameLayout.LayoutParams) {
			constantIntWide(899307458198898936L, 0.07555139F, 0.67223436F, 420542332774817903L);
			((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
		}
	}
	
	/**
	 * Centering is written into the params before super stores them, so the parent lays the view
	 * out with that gravity or rule.
	 */
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if(centerHorizontal) {
			centerLayoutParams(params);
		}
		constantInt(0.5919217675368507, 7565433911937048333L);
		super.setLayoutParams(params);
	}
	
	public void setListener(AdCallbacks.SplashAdListener listener) {
		this.listener = listener;
        constantInt(0.4892560971763481, 6012746054682855383L);
	}
	
	/**
	 * Does nothing unless the auth service is ready or ignoreAppOpen is set, and the context is an
	 * Activity; otherwise no request is sent and no callback fires.
	 */
	public void loadAd() {
		if(ignoreAppOpen || AdSdkManager.getAuthService().isReady()) {
			Context context = getContext();
			// A context that merely wraps an Activity fails this check, and the load is skipped.
			if (context instanceof Activity) {
				AdSdkManager.getAdService().loadFeedAd(
						new AdRequestBuilder((Activity) context, this)
						.setAdCode(adCode)
						.setAutoCache(autoCache)
						.setAutoBackup(autoBackup)
						, new AdCallbacks.SplashAdListener() {
							@Override
							public void onAdShow() {
								// The listener field is read at event time, so a listener set
								// after a load was started still receives that load's events.
								if(listener != null) {
									listener.onAdShow();
								}
							}
							
							@Override
							public void onAdClicked() {
								if(listener != null) {
									listener.onAdClicked();
								}
								helperString("mabc", -29942349);
							}
							
							@Override
							public void onError(int code, String error) {
								if(listener != null) {
									listener.onError( code, error);
								}
								helperLong(0.927142600828574, 283996789, true);
							}
							
							public static String helperString(String stubString, int stubInt)
							{
								return "hibibw";
							}
							
							public static long helperLong(double stubDouble, int stubInt, boolean stubBoolean)
							{
								return -6347187296071570118L;
							}
						}
				);
				return;
			}
		}
		constantString(0.92193365F, 0.49103433F);
	}
	
	/**
	 * Each call sends a fresh load request with the new code, on top of any load the constructor
	 * started.
	 */
	public void setAdCode(String adCode) {
		this.adCode = adCode;
		constantIntWide(-6151688375423387588L, 0.8105501F, 0.39526582F, 1760452549917104338L);
		loadAd();
	}
	
	/**
	 * Static accessor for a view's current listener, which may be null.
	 */
	public static AdCallbacks.SplashAdListener getListener(FeedAdView stubFeedAdView)
	{
		return stubFeedAdView.listener;
	}
}
