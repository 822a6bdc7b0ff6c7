/*
 * Shows a reward result dialog screen that is built from a JSON payload carried in the launching
 * Intent, and reports which exit the user chose. `start` and `launch` put the `DialogBuilder`'s
 * `toString()` text into an extra. `launch` also registers a callback in `RewardResultStore` under
 * an id and passes that id along. `initViews` parses the payload and closes if parsing fails;
 * `populateViews` then fills the title, reward amount, close icon, positive button and a feed ad.
 * Every user exit goes through `finishWithResult`, which stores the chosen action URL, or an empty
 * string on close, under the id when one was passed.
 */
package reward.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scan.yiliangscan.R;
import app.activity.BaseActivity;
import ads.banner.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import popup.DialogBuilder;
import ad.callback.TextCallback;

import store.RewardResultStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {

    private String actionUrl;
    private boolean closeVisible;
    private JSONObject data;
    private String finishedText;
    private String countdownTitle;
    /**
     * Seconds before the close icon appears or the button unlocks; it stays 3 when the payload has
     * no countdown object or no count in it.
     */
    private int countdown = 3;

    public RewardResultActivity() {
        mark(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // Malformed JSON raises `JSONException`, which is caught here, so `data` stays null
            // and the check below closes the screen.
            data = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            mark(true, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The return is needed because `populateViews` dereferences `data` without checking it.
        if (data == null) {
            finish();
            return;
        }
        mark(true, false);
        populateViews();
    }

    private void populateViews() {
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        mark(true, true);
        LinearLayout cvPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        mark(false, false);
        JSONObject countdownJson = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (countdownJson == null) {
            // The second key is read only when the first object is absent.
            countdownJson = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (countdownJson != null) {
            countdown = countdownJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            mark(true, true);
            // The close icon starts visible only when this flag is exactly 1; a missing flag reads
            // as 0.
            closeVisible = countdownJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownTitle = countdownJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishedText = countdownJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionUrl = countdownJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mark(true, false);
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        // A missing key reads as 0, so the plain text branch is the default.
        boolean bigReward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        mark(false, false);
        // Spaces are stripped so that the prefix check and the appended unit sit directly against
        // the number.
        String rewardNum = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (bigReward) {
            String rewardUnit = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            mark(true, false);
            // The fixed prefix is added only when the number does not already start with it, so it
            // never appears twice.
            if (!rewardNum.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ssb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ssb.append(rewardNum);
            // The unit is drawn at 20 dp (the `true` flag means density independent pixels), while
            // the number keeps the view's own text size.
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, ssb);
        } else {
            setTextView(R.id.tv_reward, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        JSONObject positiveJson = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(false, true);
        // With a positive config the button works at once and only the close icon is delayed;
        // without one, the button stays locked behind the countdown below.
        if (positiveJson != null) {
            int expansionTimes = positiveJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean showIcon = positiveJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            findViewById(R.id.iv_video).setVisibility(showIcon ? View.VISIBLE : View.GONE);
            mark(true, true);
            tvPositive.setText(positiveJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            // `setTextView` returns the view, so the multiplier label is made visible in the same
            // statement.
            setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), expansionTimes)).setVisibility(View.VISIBLE);
            cvPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // The close icon is revealed after the countdown unless it is already shown; for
            // example, a countdown of 3 reveals it after 3000 ms. A countdown of 0 or less leaves
            // a hidden icon hidden.
            if (!closeVisible && countdown > 0) {
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
           // The click passes this object's own action URL, not the one read from the countdown
           // object.
           QfqFunctionUtil.setClickEvent(cvPositive, () -> onPositiveClick(positiveJson));
        } else {
            mark(false, true);
            // Counts down once per second, then enables the button
            tvPositive.post(new Runnable() {
                @Override
                public void run() {

                    if (countdown > 0) {
                        logEvent("icomveqrr", true, "");
                        tvPositive.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownTitle, countdown));
                        cvPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        // This is an empty string when the payload gave no text.
                        tvPositive.setText(finishedText);
                        cvPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        trackEvent(-2905946762302803150L, -6091369132717171452L, 0.24799549260366427);
                        QfqFunctionUtil.setClickEvent(cvPositive, () -> finishWithResult(actionUrl));
                    }

                }

                public static String logEvent(String name, boolean sessionScoped, String param) {
                    return "";
                }

                public static void trackEvent(long name, long param, double sessionScoped) {
                }
            });
        }
        mark(true, false);
        FeedAdView viewFeed = findViewById(R.id.view_feed);
        String tag = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int type = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // The type defaults to 0, so `true` is passed unless the payload sets another value.
        viewFeed.setAdCodeWithCache(tag, type == 0);
    }

    private void onPositiveClick(JSONObject positiveJson) {
        // This local variable shadows the field of the same name.
        String actionUrl = positiveJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishWithResult(actionUrl);
    }

    private void onCloseClick() {
        finishWithResult("");
    }

    private void finishWithResult(String result) {
        // `TextUtils.isEmpty` covers both a missing extra and a null Intent result. Screens opened
        // through `start` carry no id, so nothing is saved for them.
        String rewardResultExtra = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        mark(false, false);
        if (!TextUtils.isEmpty(rewardResultExtra)) {
            RewardResultStore.saveResult(rewardResultExtra, result);
        }
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and `onBackPressed` is empty, so the user can leave only
        // through the close icon or the button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        mark(true, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {

    }

    // Has no effect; the returned value is never used
    public static int mark(boolean first, boolean second) {
        return 1597509270;
    }

    /**
     * No callback or id is registered, so the user's choice is not stored anywhere.
     */
    public static void start(Activity context, DialogBuilder rewardResult) {
        Intent intent = new Intent(context, RewardResultActivity.class);
        mark(true, true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardResult.toString());
        context.startActivity(intent);
    }

    public static void launch(Activity context, DialogBuilder rewardResult, String id, TextCallback callback) {
        // The callback is registered before the screen starts. The same id travels as an extra so
        // that `finishWithResult` can save the result under it.
        RewardResultStore.setCallback(id, callback);
        Intent intent = new Intent(context, RewardResultActivity.class);
        mark(false, false);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardResult.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        context.startActivity(intent);
    }
}
