/*
 * Shows a check-in red packet screen whose headline enlarges the coin figure for the current
 * streak day, then opens a rewarded video either on tap or automatically after 1.5 seconds. A
 * successful ad result carries a sign string into requestCheckIn, which posts the check-in to the
 * server, records statistics and loads a dialog ad with the level the server returns. A failed ad
 * or the end of the request closes the screen. The static adLoading flag is raised in onCreate and
 * cleared when the ad reports a result, and the handler's pending auto-open is cleared before the
 * ad shows and on destroy.
 */
package app.ui.rewards;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.yiliangscan.R;
import app.core.reward.model.CheckinConfig;
import app.net.request.HttpRequest;
import app.ad.manager.AdManager2;

import app.checkin.CoinManager;
import app.checkin.ServerUrls;

import org.json.JSONObject;

import codec.StringDecoder;

import ad.callback.AdRequestParams;
import ad.callback.AdVideoListener;
import ad.callback.AdConfig2;
import ad.callback.MetricsReporter;

import app.common.ActivityInitializer;
import app.common.AdHelper;
import app.common.ToastUtils2;

import app.analytics.ActionHandler;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity  {

    /**
     * Visible to other classes; true from onCreate until the rewarded ad's onResponse runs,
     * whatever its outcome.
     */
    public static boolean adLoading = false;

    /** Opens the check-in red packet without animation (CheckinLauncher's eject page). */
    public static void open(android.app.Activity from) {
        // The no-animation flag pairs with the finish override, so the packet appears and
        // disappears without transition effects.
        from.startActivity(new android.content.Intent(from, CheckInPacketActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    private Handler handler;
    {
        // Created in an instance initializer, so it binds to the looper of the thread constructing
        // the activity; it carries only the delayed auto-open posted in onCreate.
        handler = new Handler();
    }

    /**
     * Builds one statistics event; the numeric parameter is attached only when nonzero and the
     * sign only when non-empty, so a call with 0 and an empty string sends a bare event.
     */
    private void sendCheckInStats(int typeVar, String paySign) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (typeVar != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), typeVar);
        }
        if (!QfqStringUtil.isStringEmpty(paySign)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), paySign);
        }
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations suppresses the exit transition on every close path,
        // including the ad failure and request completion callbacks.
        overridePendingTransition(0, 0);
    }

    private void onOpenClick(View v) {
        onOpenThrottled();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the ad state is reset before the activity's own setup.
        ActivityInitializer.resetAd(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        adLoading = true;
        // The config comes from the coin manager's live data; if nothing has been loaded yet the
        // screen closes at once instead of showing an empty packet.
        CheckinConfig config = (CheckinConfig) CoinManager.getInstance().getResultLiveData().getValue();
        if (config == null) {
            finish();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int dayInt = config.getCheckinKeepDays();
        // coins is the exclusive end index of the enlarged span that starts at index 2; the
        // default 3 enlarges a single character.
        int coins = 3;
        if (dayInt == 4) {
            coins = 3;
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (dayInt == 7) {
            coins = 4;
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (config.getCheckinCoinList() == null || config.getCheckinCoinList().size() != 7) {
            coins = 3;
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            try {
                String coinStr = config.getCheckinCoinList().get(dayInt).toString();
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + coinStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Two leading characters plus the digits: for a coin string "50" this gives 4, so
                // the span covers indices 2 and 3.
                coins = coinStr.length() + 2;
            } catch (Exception e) {
                // A lookup or conversion failure keeps the single-character span.
                coins = 3;
            }
        }


        builder.setSpan(new RelativeSizeSpan(1.8f), 2, coins, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentTv = findViewById(R.id.tv_content);
        contentTv.setText(builder);

        // The button and the 1.5-second auto-open both go through the same throttle, so a tap
        // close to the automatic trigger does not start the ad twice.
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));

        //延时自动开启
        handler.postDelayed(() -> onOpenThrottled(), 1500L);


        // A second ad placement is requested in the background only if it is not already loading,
        // so onVideoShow can use it later.
        if (!AdHelper.isLoadingAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdHelper.requestAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ((TextView) findViewById(R.id.tv_title)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_title)));
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_packet_tips)));
    }

    private void onOpenThrottled() {
        // Throttling is keyed on the open button view; calls within 2000 ms of the last accepted
        // one are dropped.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> loadRewardAd(), 2000L);
    }

    private void loadRewardAd() {
        // Clearing the handler cancels the pending auto-open when the user tapped first, so the ad
        // is not requested again after 1.5 seconds.
        handler.removeCallbacksAndMessages(null);
        final AdConfig2 adConfig2 = new AdConfig2()
                .setTitle(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setEnabled(false);
        // The listener drives the rest of the flow: a successful response hands the sign to the
        // check-in request, and a failed one closes the screen.
        AdManager2.showAd(this, adConfig2, new AdVideoListener() {
            @Override
            public void onResponse(boolean success, String paySign) {
                //激励分支在这接收
                if (success) {
                    //成功
                    startCheckIn(CheckInPacketActivity.this, paySign);
                } else {
                    //失败
                    CheckInPacketActivity.this.finish();
                }
                // Reset after either branch, so the flag reads false even while the check-in
                // request is still running.
                adLoading = false;
            }

            @Override
            public void onVideoShow() {
                // Calls showAd for the second placement only when isAdLoaded returns false for it.
                if (!AdHelper.isAdLoaded(CheckInPacketActivity.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdHelper.showAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                // Registers this listener with the metrics reporter when the video is skipped;
                // skipping does not close the screen here.
                MetricsReporter.registerListener(this);
            }
        });
    }

    /**
     * Reached only through startCheckIn after a successful ad.
     */
    private void requestCheckIn(String paySign) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String prefixed = StringDecoder.decode(new byte[]{}, new byte[]{}) + paySign;

        // 构造请求参数
        HttpRequest request = HttpRequest.newPost(ServerUrls.getPayUrl(),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{})
                )
                .addParam(StringDecoder.decode(new byte[]{}, 
                        new byte[]{}), 1);

        // Sign-related parameters, including the fixed value 4 and its ActionHandler result, are
        // added only when a sign is present; an empty sign sends just the base parameter.
        if (!TextUtils.isEmpty(paySign)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), paySign);
            request.addParam(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    4);
            request.addParam(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    ActionHandler.handle(4)
            );
        }

        request.execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // optInt yields 0 when the field is absent, and sendCheckInStats then omits
                    // that parameter.
                    final int highReqParam = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportCheckIn(CheckInPacketActivity.this, highReqParam,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    // The returned level feeds both the statistics and the dialog ad parameters,
                    // whose job text is formatted from the current coin and cash values.
                    AdRequestParams adParam = new AdRequestParams()
                            .setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setLevel(highReqParam)
                            .setAppId(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .setJob(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CoinManager.getInstance().getCoin(), CoinManager.getInstance().getCash()))
                            .setTest(true)
                            .setVerbose(true);

                    AdManager2.loadDialogAd(CheckInPacketActivity.this, "", adParam, null);
                } else {
                    // A null body is treated as a failure and only shows a toast.
                    ToastUtils2.showShort(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onFinish(boolean isSuccessful) {
                // After the base handling the screen closes whatever isSuccessful says, so
                // onFinish ends the activity on success and error alike.
                super.onFinish(isSuccessful);
                //返回上一层
                CheckInPacketActivity.this.finish();
            }

            @Override
            public void onError(int statusCodeInt, String s, String b) {
                super.onError(statusCodeInt, s, b);
                // The server message is preferred; an empty one falls back to a fixed text.
                String desc = TextUtils.isEmpty(s) ? StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        : s;
                ToastUtils2.showShort(CheckInPacketActivity.this.getApplicationContext(), desc);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Static route into the instance's statistics method; levelInt and adType become the event's
     * numeric and string parameters.
     */
    public static void reportCheckIn(CheckInPacketActivity context, int levelInt, String adType) {
        context.sendCheckInStats(levelInt, adType);
    }

    /**
     * The path the ad listener takes into requestCheckIn.
     */
    public static void startCheckIn(CheckInPacketActivity context, String paySign) {
        context.requestCheckIn(paySign);
    }
}
