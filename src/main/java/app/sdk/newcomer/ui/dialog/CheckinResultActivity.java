/*
 * Shows a check-in reward result screen built from a JSON string carried in the launching Intent.
 * start and startWithUrl put that JSON (and, for startWithUrl, a URL) into the Intent. onInitView
 * parses it, and initViews fills in the title, reward text, multiplier, countdown and feed ad.
 * Every exit through the close or reward button goes through tryReward, which either finishes at
 * once or first shows an ad. finishWithUrl hands the result URL to the callback that startWithUrl
 * registered. mNeedAd, mMultiple and mCountdown are set in initViews and read later by the click
 * handlers and countdown runnables that initViews itself installs.
 */
package app.sdk.newcomer.ui.dialog;

import com.scan.yiliangscan.R;
import app.reward.core.manager.SplashAdManager;

import app.ad.feed.FeedAdView;
import com.app.core.ui.base.BaseActivity;

import app.ads3.AdSdkManager;

import callback.AdCloseCallback;

import codec.StringDecoder;

import app.ads2.StringCallback;

import adrequest.AdRequestBuilder;
import popup.DialogBuilder;

import ad.AdHelper;
import bridge.JsRequestHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultActivity extends BaseActivity {
    /**
     * Parsed page data; it stays null when the extra fails to parse, and onInitView then closes
     * the page.
     */
    private JSONObject mRewardJson;
    /**
     * Whether an ad must be shown before the result is returned; copied from the splash manager's
     * current ad, otherwise false.
     */
    private boolean mNeedAd;
    private String mCountdownText;
    private String mFinishText;
    /**
     * Countdown in seconds, 3 unless the cards object overrides it; the non-multiplier countdown
     * runnable decrements it to 0.
     */
    private int mCountdown = 3;
    private boolean mCloseVisible;
    /**
     * Multiplier from the reward object, 0 when that object is absent; a positive value selects
     * the multiplier layout and lets a non-empty jump URL skip the ad.
     */
    private int mMultiple;
    private String mJumpUrl;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * 启动此页面
     *
     * @param activity 当前页面
     * @param data     页面数据
     */
    public static void start(Activity activity, DialogBuilder data) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        // The builder is sent as its toString() text, which onInitView parses back into a
        // JSONObject.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        activity.startActivity(intent);
    }

    /**
     * 启动此页面, 并附带关闭时回传结果的url
     *
     * @param context 页面
     * @param data    当前数据
     * @param url     需要传递的url
     */
    public static void startWithUrl(Activity context, DialogBuilder data, String url, StringCallback backPressCallback) {
        // The callback is registered under url before launch, so finishWithUrl can later forward a
        // result to it.
        JsRequestHandler.registerCallback(url, backPressCallback);
        Intent intent = new Intent(context, CheckinResultActivity.class);

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        context.startActivity(intent);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // A JSONException is only logged, which leaves mRewardJson null and closes the page below.
        String data = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            mRewardJson = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (mRewardJson == null) {
            finish();
            return;
        }

        initViews();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * 带上链接结束页面
     *
     * @param url 跳转的链接
     */
    public void redirect(String url, boolean mask, String extra) {
        openRewardPage(url, mask, extra);
    }

    private void openRewardPage(String url, boolean mask, String extra) {
        finishWithUrl(url);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        // Passes an empty jump URL, so tryReward finishes directly only when no ad is needed;
        // otherwise the ad runs first.
        tryReward("");
    }

    /**
     * 返回奖励结果
     *
     * @param url 跳转的链接
     */
    private void finishWithUrl(String url) {
        // Reads the URL from the launching Intent; when it is empty or missing, nothing is
        // forwarded and the page simply finishes.
        String jumpUrl = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";

        if (!TextUtils.isEmpty(jumpUrl)) {
            // Delivers url to the callback registered under jumpUrl.
            JsRequestHandler.forwardUrl(jumpUrl, url);
        }

        finish();
    }

    /**
     * 翻倍点击
     */
    private void onRewardClick(JSONObject jsonObject) {
        // Uses the jump link stored in the reward object shown on the button.
        tryReward(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 直接返回结果，或先展示广告，关闭后再返回
     *
     * @param jumpUrl 跳转的链接
     */
    private void tryReward(String jumpUrl) {
        // Since && binds tighter than ||, this finishes directly when no ad is needed, or when the
        // URL is non-empty and mMultiple > 0. For example, with mNeedAd true, mMultiple 2 and URL
        // "x" it finishes at once; with mMultiple 0 the ad runs first.
        if (!TextUtils.isEmpty(jumpUrl) && mMultiple > 0 || !mNeedAd) {
            finishWithUrl(jumpUrl);
        } else {
            // Shows an ad and gives this activity and jumpUrl to AdCloseCallback.
            AdSdkManager.getAdService().onAdClose2(new AdRequestBuilder(weakSelf.get()).setCodeId(StringDecoder.decode(new byte[]{}, new byte[]{})).build(false),
                new AdCloseCallback(this, jumpUrl));
        }
    }

    /**
     * 参数初始化及赋值
     */
    public void initViews() {
        // Both null checks guard the lookup; if either fails, mNeedAd keeps its false default.
        if (SplashAdManager.getInstance() != null && SplashAdManager.getInstance().getCurrentAd() != null) {
            mNeedAd = SplashAdManager.getInstance().getCurrentAd().needsAd;
        }

        TextView titleView = findViewById(R.id.tv_positive_text);
        LinearLayout btnReward = findViewById(R.id.btn_positive);
        final View closeView = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, mRewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Falls back to a second key when the first object is absent.
        JSONObject cards = mRewardJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == cards) {
            cards = mRewardJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (cards != null) {

            // The default of 3 keeps the original countdown when the key is missing; the close
            // flag counts only when it equals 1.
            mCountdown = cards.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            mCloseVisible = cards.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            mCountdownText = cards.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mFinishText = cards.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mJumpUrl = cards.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The close button starts visible only when flagged; otherwise one of the timers below
        // reveals it.
        closeView.setVisibility(mCloseVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, new Runnable() {
            @Override
            public void run() {
                onCloseClick();
            }
        });

        // Flag value 1 selects the styled reward text.
        boolean newRewardStyle = mRewardJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;

        // Spaces are stripped before the text is checked for its prefix.
        String rewardText = mRewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");

        if (newRewardStyle) {
            String unit = mRewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            // The prefix is added only when the text doesn't already start with it, so it never
            // appears twice.
            if (!rewardText.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                spannableStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The unit is appended in a 20dp absolute size, set apart from the amount.
            spannableStringBuilder.append(rewardText).append(unit, new AbsoluteSizeSpan(20, true), 18);
            setTextView(R.id.tv_reward, spannableStringBuilder);
        } else {
            setTextView(R.id.tv_reward, mRewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject reward = mRewardJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing reward object yields 0, which selects the countdown branch.
        mMultiple = reward != null ? reward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        if (mMultiple > 0) {
            // The video icon shows only when its flag equals 1.
            findViewById(R.id.iv_video).setVisibility(reward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            titleView.setText(reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), mMultiple)).setVisibility(View.VISIBLE);
            btnReward.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // When the close button starts hidden, it appears after mCountdown seconds, for
            // example 3 gives 3000 ms.
            if (!mCloseVisible && mCountdown > 0) {
                // the countdown is in seconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeView.setVisibility(View.VISIBLE);
                    }
                }, mCountdown * 1000L);
            }

            // The button reuses the same reward object to get its jump link.
            QfqFunctionUtil.setClickEvent(btnReward, () -> onRewardClick(reward));
        } else {
            // Runs after layout and then reposts itself every second. With mCountdown 3 it shows
            // 3, 2, 1 on a dark button; at 0 it shows the close button and finish text, and only
            // then sets the button's click.
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    if (mCountdown > 0) {
                        titleView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            mCountdownText, mCountdown));
                        btnReward.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        mCountdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        titleView.setText(mFinishText);
                        btnReward.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

                        QfqFunctionUtil.setClickEvent(btnReward, () -> tryReward(mJumpUrl));
                    }
                }
            });
        }

        String feedAdCode = mRewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean codeMatches = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedAdCode);
        // This reduces to: set the code unless it equals the decoded value while the user is
        // ad-free. A non-matching code is always set.
        if (!AdHelper.getInstance().isAdFree() && codeMatches || !codeMatches) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(feedAdCode);
        }

        if (mNeedAd) {
            // When an ad is required, a video is also shown as soon as the page opens.
            AdSdkManager.getMixVideoService().showVideo(weakSelf.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
