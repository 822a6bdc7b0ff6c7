/*
 * Runs a seven-day check-in screen. It colours each day tile by its position relative to the
 * current day, and shows either a red-packet button or a normal sign button with a pulsing
 * animation. It also rotates a randomly generated winner line. Clicks, or a five-second auto
 * countdown on the shared handler, lead to sign submission or a reward video; ad outcomes come
 * back through listener callbacks and static helpers that take the dialog instance. Shared state
 * lives in inherited fields such as signInfo, handler, taskRunnable, index, paused, closed,
 * adShown and weakSelf. Successful flows open a result page through CheckinResultActivity, and
 * most failure paths end in exitPage.
 */
package app.sdk.newcomer.ui.dialog;

import com.scan.yiliangscan.R;
import app.core.newcomer.ui.VideoRewardActivity;
import app.sdk.reward.ui.activity.RewardSignActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import callback.AdCallback;
import callback.RewardAdCallback;

import app.ads2.VideoAdHelper;
import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;
import app.ads3.CallbackHelper;
import app.ads3.CallbackService;

import app.util2.ScreenUtils2;
import app.util2.ToastHelper;
import app.util2.ApiRequest;

import codec.StringDecoder;

import model.RewardInfo;

import ad.AdHelper;

import popup.DialogBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

 /**
  * Uses the layout from getLayoutId. It overrides the base class's UI hooks (refreshUi, bindDay,
  * bindDayViews, refreshDays) and adds the button, countdown and ad flows on top of them.
  */
 public class CheckInDialog extends RewardSignActivity {

    
    /**
     * Seconds until the next winner-line refresh, picked in showWinnerBroadcast as 2 + nextInt(4),
     * so 2 to 5.
     */
    private int refreshIntervalSec;
    
    /**
     * Pending winner-line refresh, kept so the next call can remove it before posting another;
     * this leaves at most one refresh queued on the handler.
     */
    private Runnable refreshTask;
    /**
     * Both buttons are looked up in refreshUi and stay null until then, so refreshAll must not run
     * before refreshUi has assigned them.
     */
    private ImageButton redPacketButton;
    private Button normalButton;

    
    /**
     * Starts an endless pulse on the view: a scale from 1.0 to 1.1 about its centre plus an alpha
     * from 1.0 to 0.9, each lasting 500 ms and reversing. A null view is ignored.
     * AnimationSet(true) makes both parts share one interpolator.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        traceDouble();
        scale.setFillAfter(true);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        scale.setRepeatCount(-1);
        traceFlag(true, 492575427);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.9f);
        alpha.setDuration(500);
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(AlphaAnimation.REVERSE);
        traceLong(1124117608319866664L, "", -5581430839636211850L);
        // This later call is the repeat count that takes effect, so the alpha part repeats without
        // end, like the scale part.
        alpha.setRepeatCount(-1);
        alpha.setFillAfter(true);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        traceLong(-590239735399179421L, "", -3132125669335528550L);
        // Drops any pulse left from an earlier refresh before starting the new set, since
        // refreshAll can run more than once on the same button.
        view.clearAnimation();
        view.startAnimation(set);
    }

    
    /**
     * Handles the sign-in reply. The whole ll_parent content is hidden with INVISIBLE, so the
     * layout keeps its space while the result page is on top. On success, an id and a bonus are
     * read from a nested object, and the result page's callback passes the id, the coin count and
     * the chosen action to onRedPacketResult. On failure, a simpler page titled with getRewardName
     * is shown, and any action from it ends in exitPage.
     */
    @Override
    public void onSignSuccess(boolean success, JSONObject response) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // optInt gives 0 when the key is absent, so a reply without the coin field shows 0 coins
        // instead of failing.
        int coins = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceDouble();
        if (success) {
            JSONObject govObj = response.optJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // A missing nested object gives an empty id and a zero bonus, and the success page is
            // still shown.
            String vouchId = (govObj != null) ? govObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            int bonus = (govObj != null) ? govObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            trackEvent();
            Activity ctx = weakSelf.get();
            DialogBuilder builder = new DialogBuilder()
                    .setScene(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .setCoin(coins);
            String rewardTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            traceDouble();
            DialogBuilder rewardBuilder = builder.setTitle(rewardTitle)
                    .setSubtitle(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .setConfirmText(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .setCancelText(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .setStyle(1)
                    .setExtraCoin(bonus);
            String extraText = StringDecoder.decode(new byte[]{}, new byte[]{});
            traceLong(-1416882644903230986L, "", 4674917872307023682L);
            // Captured by the result callback, so a chosen action can start the video flow with
            // this exact id and amount.
            final int finalCoins = coins;
            final String id = vouchId;
            CheckinResultActivity.startWithUrl(ctx, rewardBuilder.setExtraText(extraText).setExtraVisible(true).setCloseVisible(true),
                    getClassName2(), action -> onRedPacketResult(id, finalCoins, action));
            traceLong(-8695898497735253832L, "", 1566470326134019995L);
        } else {
            Activity ctx = weakSelf.get();
            DialogBuilder builder = new DialogBuilder()
                    .setScene(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            traceLong(-2313270094308145265L, "", 8555357502431580189L);
            DialogBuilder rewardBuilder = builder.setCoin(coins)
                    .setTitle(getRewardName())
                    .setConfirmText(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent();
            CheckinResultActivity.startWithUrl(ctx, rewardBuilder.setStyle(1).setCloseVisible(true),
                    getClassName2(), retryName -> onDialogFailed(retryName));
        }
    }

    /**
     * The action string is ignored: every outcome of the failure page closes this screen.
     */
    private void onDialogFailed(String result) {
        exitPage();
    }

    /**
     * Shows the normal button only when signing is enabled and either there is no red packet or
     * the state is ready; otherwise the button is removed with GONE. With a red packet, the button
     * carries text only, showing the packet count when it is above 0. Without one, it gets the
     * "more" background when not ready, or the pulsing normal background when ready. The top
     * margin is 2 dp next to a red packet and 18 dp otherwise. A click always goes to onSignClick.
     */
    private void updateNormalButton() {
        RewardInfo info = signInfo;
        if (info.enabled && (!info.hasRedPacket || info.isReady())) {
            if (signInfo.hasRedPacket) {
                trackEvent();
                normalButton.setBackground(null);
                if (signInfo.redPacketCount > 0) {
                    normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.redPacketCount));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                traceFloat(0.14555110997887555, "", -481369046, false);
                if (!signInfo.isReady()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    traceFlag(false, 1963842713);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // Starts the auto countdown. With index 5, countdownTick runs at once and then
                    // every second, lowering index 5→4→3→2→1→0. At about five seconds, with index
                    // at 0, it calls startSign(true). Only this branch or the ready branch of
                    // updateRedPacketButton can post it in a given refresh, because the two depend
                    // on opposite values of hasRedPacket.
                    if (signInfo.needCountdown) {
                        index = 5;
                        handler.post(taskRunnable = this::countdownTick);
                    }
                }
                traceDouble();
                normalButton.setText(null);
            }
            // The cast requires the button's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            lp.topMargin = ScreenUtils2.dpToPx(this, signInfo.hasRedPacket ? 2.0F : 18.0F);
            traceDouble();
            normalButton.setLayoutParams(lp);
            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, this::onSignClick);
        } else {
            traceFlag(false, -1840846835);
            normalButton.setVisibility(View.GONE);
        }
    }
    /**
     * Looks up the buttons before refreshAll needs them. It also starts the winner line, which
     * then reschedules itself; calling this again replaces the pending refresh instead of adding a
     * second one.
     */
    @Override
    public void refreshUi() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        traceFloat(0.30608969174320966, "", 1387228768, false);
        normalButton = findViewById(R.id.btn_normal);
        showWinnerBroadcast();
        refreshAll();
    }

    
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    
    /**
     * day is 1-based and indexes dayViews[day - 1], so it must be between 1 and dayViews.length.
     * Day 7 uses the big title backgrounds and the "ten" images, and day 3 the "five" images. Days
     * 3 and 7 never get coin text. There are three states: the current day with todayCoins above 0
     * is green and animated; a later day is orange and bright; every other day is gray and dark.
     * For example, with currentDay 4 and todayCoins 0, day 4 falls to the gray branch.
     */
    @Override
    public void bindDay(int day, int coins) {
        View item = dayViews[day - 1];
        traceDouble();
        TextView tvTitle = item.findViewById(R.id.tv_day_title);
        ImageView ivBg = item.findViewById(R.id.iv_day_bg);
        boolean special = day == 7;
        boolean showCoin = !(day == 3 || day == 7);
        
        if (showCoin) {
            TextView tvCoin = item.findViewById(R.id.tv_day_coin);
            traceDouble();
            tvCoin.setText(String.valueOf(coins));
        }
        
        RewardInfo info = signInfo;
        if (day == info.currentDay && info.todayCoins > 0) {
            if (special) {
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big);
            } else {
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            }
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + signInfo.todayCoins
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceFlag(false, -1203676661);
            LottieAnimationView lv = item.findViewById(R.id.lv_day);
            // Skips restarting a Lottie animation that is already running, so rebinding the same
            // tile does not reset its playback.
            if (!lv.isAnimating()) {
                lv.setVisibility(View.VISIBLE);
                lv.playAnimation();
                // A repeat count of -1 makes the tile animation loop without end.
                lv.setRepeatCount(-1);
            }
            traceFlag(true, -1712403383);
            if (special) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (day == 3) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }
        } else if (day > info.currentDay) {
            // The title is a format string filled with the day number, so day 5 passes 5 to it.
            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            traceFloat(0.8846099775125452, "", -104744901, true);
            
            if (special) {
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big);
            } else {
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            }
            if (day == 7) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else if (day == 3) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
            } else {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            }
        } else {
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceDouble();
            if (special) {
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big);
            } else {
                tvTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            }
            if (day == 7) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray);
            } else if (day == 3) {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray);
            } else {
                ivBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
        traceLong(-7946292445554254325L, "", 6181652945059419525L);
    }

    
    /**
     * Runs the base binding first, then sets the info line under the tiles. The line is hidden
     * when the countdown has run out and coins were already earned today. When todayCoins is 0 or
     * less, it shows a fixed message. Otherwise, it starts a one-second CountDownTimer that writes
     * the remaining time into it.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        traceFlag(false, 826754080);
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        long countdown = signInfo.getCountdownSec();
        if (countdown <= 0 && signInfo.todayCoins > 0) {
            tvInfo.setVisibility(View.GONE);
        } else {
            traceLong(4641702864552556915L, "", -3756230959779769849L);
            tvInfo.setVisibility(View.VISIBLE);
            if (signInfo.todayCoins <= 0) {
                tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                traceDouble();
                // Cancels the previous timer so only one timer writes into tvInfo after repeated
                // binds.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms lets the first tick still show the full count. For a 60-second
                // countdown, the timer runs 60300 ms and the first tick shows formatTime(60).
                CountDownTimer timer = new CountDownTimer(countdown * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + CheckInDialog.this.formatTime((int) millisUntilFinished / 1000));
                    }
                    @Override
                    public void onFinish() {
                        // Clears countdownSec on the shared state object, then refreshes both
                        // buttons now that the wait is over.
                        getState(CheckInDialog.this).countdownSec = 0;
                        probeSize("", 931983640, 0.93713367F, -1088854154);
                        runRefreshAll(CheckInDialog.this);
                    }

                    public static long probeTime(double d, long l, String s, float f) {
                        return 8404416736475238410L;
                    }

                    public static boolean probeState(double d, boolean z, int i) {
                        return false;
                    }

                    public static int probeHash(float f, long l) {
                        return -562445982;
                    }

                    public static long probeSeed() {
                        return -4783055750759931233L;
                    }

                    public static int probeSize(String s, int i, float f, int i1) {
                        return 206084733;
                    }
                };
                traceFlag(true, 1403946398);
                countDownTimer = timer.start();
            }
        }
    }
    /**
     * Overridden with an empty body, so calls to refreshDays do nothing on this screen.
     */
    @Override
    public void refreshDays() {}

    
    /**
     * Result of the sign video: success submits the sign-in with the given message, and failure
     * closes the screen. trackEvent runs in both cases.
     */
    private void onRewardAdResult(boolean success, String errMsg) {
        if (success) {
            submitSignIn(false, false, errMsg);
        } else {
            exitPage();
        }
        trackEvent();
    }

    
    /**
     * Same as a reward-ad result with no message attached.
     */
    private void finishSign(boolean success) {
        onRewardAdResult(success, null);
    }

    
    /**
     * Reattaches the current activity to AdHelper once the ad is done, then asks the server for
     * the coin amount tied to the id.
     */
    private void onAdFinished(String vouchId) {
        AdHelper.getInstance().attachActivity(weakSelf.get());
        traceLong(8888088424595319960L, "", 426056866337590936L);
        requestCoinInfo(vouchId);
    }

    
    private void onSignClick() {
        startSign(false);
    }

    
    private void onRedPacketClick() {
        startRedPacketCountdown(false);
    }

    
    private String getRewardName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    
    /**
     * -1 when AdHelper reports ad-free mode; otherwise the ad type from the sign state.
     */
    private int getAdUnitType() {
        return AdHelper.getInstance().isAdFree() ? -1 : signInfo.adType;
    }

    
    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    
    private String getAdSlotName() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    
    private String getAdPosition() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    
    /**
     * When paused, nothing happens now. An automatic attempt sets closed so that onResume retries
     * it later, while a manual click is simply dropped. Otherwise, the pending countdown is
     * cancelled so it cannot fire a second attempt. A state that is not ready closes the screen. A
     * ready state detaches the activity from AdHelper, shows the tip for auto or manual signing,
     * and submits through autoSubmit.
     */
    private void startSign(boolean auto) {
        if (paused) {
            traceFlag(true, 815886343);
            if (auto) {
                closed = true;
            }
            return;
        }
        // Cleared here so onResume does not repeat an attempt that is already under way.
        closed = false;
        traceDouble();
        if (taskRunnable != null) {
            handler.removeCallbacks(taskRunnable);
        }
        if (!signInfo.isReady()) {
            exitPage();
            return;
        }
        traceLong(-8870372655527569233L, "", 1558005133386930427L);
        AdHelper.getInstance().releaseActivity(weakSelf.get());
        showTip(0, auto ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoSubmit();
        traceDouble();
    }
    
    /**
     * Sends the voucher id to a path under the host base URL. A positive coin count opens a result
     * page, and closing that page closes the screen. A zero, a missing count or null data shows a
     * toast and closes the screen, and so does a failure reply. The remaining callback methods
     * hand off to CallbackHelper.
     */
    private void requestCoinInfo(String vouchId) {
        ApiRequest request = ApiRequest.of(AdSdkManager.getHostService().getBaseUrl(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent();
        request.addParam(paramKey, vouchId)
                .send(new CallbackService.RequestCallback<JSONObject>() {
                    private void onResultDialogClosed(String result) {
                        closeAfterResult(CheckInDialog.this);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int coins = 0;
                        if (data != null) {
                            coins = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        if (coins > 0) {
                            String coinText, unit;
                            // Counts above 10000 are divided by 10000 and paired with a different
                            // unit. For example, 25000 passes 2.5f to the format, while exactly
                            // 10000 stays in the integer branch.
                            if (coins > 10000) {
                                float wan = coins / 10000f;
                                coinText = String.format(Locale.getDefault(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), wan);
                                calcIndex(0.1766010441082062, 0.5745925f, 0.7162202f);
                                unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                coinText = String.format(Locale.getDefault(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
                                unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            calcIndex(0.6959280055084863, 0.43051243f, 0.73863506f);
                            // The context comes from the weak reference to this activity, so it
                            // can be null if the activity has already been collected.
                            Activity ctx = (Activity) activityRefForResult(CheckInDialog.this).get();
                            DialogBuilder builder = new DialogBuilder();
                            builder = builder.setScene(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            builder = builder.setCoinText(coinText);
                            logSpacer(0.6872698f, -557672272, 0.9433835475346978, 8521686293930417200L);
                            builder = builder.setCoinUnit(unit);
                            builder = builder.setTitle(getRewardNameFrom(CheckInDialog.this));
                            builder = builder.setConfirmText(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            builder = builder.setCancelText(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            calcIndex(0.6194753417625396, 0.34065115f, 0.032292545f);
                            builder = builder.setStyle(1);
                            builder = builder.setCloseVisible(true);
                            CheckinResultActivity.startWithUrl(ctx, builder,
                                    CheckInDialog.this.getClassName2(), coinStatus -> onResultDialogClosed(coinStatus));
                            logSpacer(0.10318202f, 1141619153, 0.7847953343278684, -5761820100030066349L);
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            retryCoinInfo(CheckInDialog.this);
                        }
                        logSpacer(0.34086f, -1640066112, 0.27994634156090437, 2983418602099962172L);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // Shows the server's message and then closes the screen through
                        // runCoinRefresh.
                        ToastHelper.showToast(msg);
                        calcIndex(0.9327258572986568, 0.74121934f, 0.734566f);
                        runCoinRefresh(CheckInDialog.this);
                    }

                    public static int calcIndex(double d, float f, float f1) {
                        return -1915372077;
                    }

                    public static void logSpacer(float f, int i, double d, long l) {}

                    @Override
                    public void onError(int code, String errMsg) {
                        CallbackHelper.notifyErrorCode(this, code, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        CallbackHelper.notifyError(this, errMsg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.notifyExtResult(this, response);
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
                    public boolean isCancelable() {
                        return CallbackHelper.isFinished(this);
                    }

                    @Override
                    public boolean isRetryable() {
                        return CallbackHelper.isCancelled(this);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getErrorMessage(this);
                    }

                    @Override
                    public String getRequestId() {
                        return CallbackHelper.getMessage(this);
                    }
                });
        traceDouble();
    }

    // Static entry points used by the anonymous callbacks.
    public static void onSignAdResponse(CheckInDialog checkInDialog, boolean success, String tag) {
        checkInDialog.onRewardAdResult(success, tag);
    }

    public static void runRefreshAll(CheckInDialog checkInDialog) {
        checkInDialog.refreshAll();
    }

    public static void runRequestCoinInfo(CheckInDialog checkInDialog, String vouchId) {
        checkInDialog.requestCoinInfo(vouchId);
    }

    public static WeakReference activityRefForReward(CheckInDialog checkInDialog) {
        return checkInDialog.weakSelf;
    }

    public static String getRewardNameFrom(CheckInDialog checkInDialog) {
        return checkInDialog.getRewardName();
    }

    public static WeakReference activityRefForVideo(CheckInDialog checkInDialog) {
        return checkInDialog.weakSelf;
    }

    /**
     * Despite the names, this helper and the next two only call exitPage.
     */
    public static void runCoinRefresh(CheckInDialog checkInDialog) {
        checkInDialog.exitPage();
    }

    public static void retryRefresh(CheckInDialog checkInDialog) {
        checkInDialog.exitPage();
    }

    public static void retryCoinInfo(CheckInDialog checkInDialog) {
        checkInDialog.exitPage();
    }

    public static WeakReference activityRefForResult(CheckInDialog checkInDialog) {
        return checkInDialog.weakSelf;
    }

    /**
     * Returns the signInfo field itself, so changes through it are seen by the dialog.
     */
    public static RewardInfo getState(CheckInDialog checkInDialog) {
        return checkInDialog.signInfo;
    }

    public static void closeAfterResult(CheckInDialog checkInDialog) {
        checkInDialog.exitPage();
    }

    /**
     * Plays the sign reward video with the ad parameters from the getters. onResponse routes to
     * onRewardAdResult, which submits on success or closes the screen on failure. onVideoShow
     * reattaches the activity to AdHelper. Bar-click, verify and skip events go to VideoAdHelper.
     */
    private void showRewardAd() {
        AdHelper adHelper = AdHelper.getInstance();
        Activity activity = weakSelf.get();
        traceFlag(true, -1128428510);
        adHelper.playRewardVideo(activity, getAdUnitType(), getAdSlotId(), getAdSlotName(), getAdPosition(), false, null,
                new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                onSignAdResponse(CheckInDialog.this, success, msg);
                probeCode();
            }

            @Override
            public void onVideoShow(String s) {
                AdHelper.getInstance().attachActivity((Activity) activityRefForVideo(CheckInDialog.this).get());
                probeCode();
            }

            public static double probeRatio(String s, int i, int i1, long l) {
                return 0.04276982080551517;
            }

            public static boolean probeFlag(double d, String s) {
                return false;
            }

            public static int probeCode() {
                return 9927010;
            }

            public static void probeMark(float f, boolean z, String s) {}

            @Override
            public void onAdVideoBarClick() {
                VideoAdHelper.dispatchBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHelper.dispatchRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHelper.dispatchVideoSkip(this);
            }
        }, new RewardAdCallback(this));
    }

    /**
     * Uses the same pause handling as startSign: first, the automatic entry, sets closed so
     * onResume retries it. When ready, it shows the tip and goes through the throttled path to
     * goToCoinPage. When not ready, it shows a different tip and closes the screen.
     */
    private void startRedPacketCountdown(boolean first) {
        if (paused) {
            traceFloat(0.2642827083186464, "", 634363706, false);
            if (first) {
                closed = true;
            }
            return;
        }
        closed = false;
        traceFlag(true, -644211067);
        if (taskRunnable != null) {
            handler.removeCallbacks(taskRunnable);
        }
        if (signInfo.isReady()) {
            showTip(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceLong(9052898361152921760L, "", -1915214717199735084L);
            throttleRetry();
        } else {
            showTip(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
        traceFloat(0.19453414038461025, "", 424043187, true);
    }

    /**
     * Passes goToCoinPage to QfqFunctionUtil.throttle under a fixed key with a 2000 ms interval.
     */
    private void throttleRetry() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{},
                new byte[]{}), this::goToCoinPage, 2000L);
    }

    /**
     * One-second tick of the normal-button countdown, reposting taskRunnable until index reaches
     * 0. Once adShown is true, it stops counting and starts the automatic sign at once.
     */
    private void countdownTick() {
        if (index > 0 && !adShown) {
            --index;
            handler.postDelayed(taskRunnable, 1000);
        } else {
            traceLong(5335313235619908620L, "", -3626161765861055705L);
            startSign(true);
        }
        trackEvent();
    }

    /**
     * Order matters: the red-packet button is set before the normal button, and each depends only
     * on signInfo.
     */
    private void refreshAll() {
        updateRedPacketButton();
        traceLong(3766196179439326788L, "", -8078521104889443545L);
        updateNormalButton();
    }

    /**
     * Video result for a voucher: success fetches the coin info, and failure shows a toast and
     * closes the screen.
     */
    private void handleVideoResult(String vouchId, boolean success) {
        if (success) {
            traceLong(3039494844332213317L, "", 8135196178530136386L);
            requestCoinInfo(vouchId);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
        trackEvent();
    }

    /**
     * Hides the red-packet button when there is no red packet. When ready, it gets the red
     * background, the pulse and, if needed, the five-tick countdown ending in
     * startRedPacketCountdown(true); otherwise it gets the "more" background. Its click always
     * goes to onRedPacketClick.
     */
    private void updateRedPacketButton() {
        RewardInfo info = signInfo;
        if (!info.hasRedPacket) {
            traceFloat(0.32306813463491324, "", -1297983930, true);
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (info.isReady()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            trackEvent();
            if (signInfo.needCountdown) {
                index = 5;
                handler.post(taskRunnable = () -> tickRedPacketCountdown());
            }
        } else {
            traceDouble();
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a random winner line: six letters from 'a' to 'z' (97 plus 0 to 25), a number from
     * 100 to 998, and a reward text picked by weight. It then reschedules itself after 2 to 5
     * seconds.
     */
    private void showWinnerBroadcast() {
        Random rnd = new Random();
        traceDouble();
        String name = "";
        for (int i = 0; i < 6; i++) {
            name = name + (char) (int) (Math.random() * 26.0 + 97.0);
        }
        traceDouble();
        int suffix = 100 + rnd.nextInt(899);
        String reward;
        // prob is an integer from 0 to 99, so the fractional bounds act as whole numbers. The
        // branches get 16, 8, 9, 9, 20, 9, 10 and 19 values, a total of 100; for example, prob 62
        // picks the branch bounded by 70.0.
        int prob = rnd.nextInt(100);
        traceFlag(true, -400385994);
        if (prob <= 15) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (prob <= 23.75) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (prob <= 32.5) {
            trackEvent();
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (prob <= 41.25) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (prob <= 61.25) {
            traceLong(2901176595002754745L, "", -5772731728085649121L);
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (prob <= 70.0) {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (prob <= 80.0) {
            trackEvent();
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            reward = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        traceDouble();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + name + suffix
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + reward
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spanText = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // The highlight begins at a fixed index of 14 and spans the reward's length, so it covers
        // the reward only when the text before the reward is 14 characters long. The name and the
        // number supply 9 of those characters.
        spanText.setSpan(colorSpan, 14, 14 + reward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        traceLong(3960764444815518288L, "", -4005823915875755661L);
        setTextView(R.id.broastTv, spanText);
        refreshIntervalSec = 2 + rnd.nextInt(4);
        traceDouble();
        // Removing the old task first keeps a single refresh loop, even when refreshUi calls this
        // again.
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        handler.postDelayed(refreshTask = () -> showWinnerBroadcast(), refreshIntervalSec * 1000);
        traceLong(-1208315880608555832L, "", -7276756982621165210L);
    }

    /**
     * Only one specific action starts the reward video for the voucher and shows a tip with the
     * coin count; any other action closes the screen.
     */
    private void onRedPacketResult(String vouchId, int coins, String action) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            traceFloat(0.9807037713889121, "", -1387316132, false);
            showRewardVideo(vouchId);
            showTip(coins, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            exitPage();
        }
    }


    /**
     * Loads a reward ad with its own slot id and name. The completion runnable goes to
     * onAdFinished, which requests the coin info. A successful onResponse also requests coin info
     * for the same id, while an unsuccessful one shows a toast and closes the screen. The
     * AdCallback is given this dialog and the voucher id.
     */
    private void showRewardVideo(String vouchId) {
        AdHelper adHelper = AdHelper.getInstance();
        Activity activity = weakSelf.get();
        int adUnitType = getAdUnitType();
        String slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String slotName = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceDouble();
        adHelper.loadRewardAd(activity, adUnitType, slotId, slotName, getAdPosition(), () -> onAdFinished(vouchId), new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    probeLong("", 450777657);
                    runRequestCoinInfo(CheckInDialog.this, vouchId);
                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    retryRefresh(CheckInDialog.this);
                }
                probeCount(false, -5416660798283133581L);
            }

            @Override
            public void onVideoShow(String s) {
                AdHelper.getInstance().attachActivity((Activity) activityRefForReward(CheckInDialog.this).get());
                probeCount(true, -2826861180923394407L);
            }

            public static long probeLong(String s, int i) {
                return 1551130493866851175L;
            }

            public static String probeText(boolean z, float f) {
                return "";
            }

            public static int probeInt(double d, String s) {
                return -1995033019;
            }

            public static int probeCount(boolean z, long l) {
                return 1875064799;
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHelper.dispatchBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHelper.dispatchRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHelper.dispatchVideoSkip(this);
            }
        }, new AdCallback(this, vouchId));
        traceFloat(0.07612080996134563, "", 1225994926, false);
    }

    /**
     * Red-packet version of countdownTick: it counts index down once per second, then calls
     * startRedPacketCountdown as the automatic entry.
     */
    private void tickRedPacketCountdown() {
        if (index > 0 && !adShown) {
            --index;
            traceDouble();
            handler.postDelayed(taskRunnable, 1000);
        } else {
            startRedPacketCountdown(true);
        }
    }

    /**
     * An already signed state reattaches the activity and submits directly. Otherwise, it records
     * an ad show, schedules showRewardAd 2000 ms later and opens VideoRewardActivity without a
     * transition, passing a reward label. Day 4 and day 7 use fixed labels. Other days read
     * dayRewards at index day - 1, so currentDay must be at least 1; a positive amount is
     * formatted into the label and 0 or less gives a fallback.
     */
    private void goToCoinPage() {
        if (signInfo.isSigned()) {
            AdHelper.getInstance().attachActivity(weakSelf.get());
            submitSignIn(false, false, null);
        } else {
            traceFloat(0.8527743811266312, "", 1748355834, true);
            AdHelper.getInstance().trackAdShow(weakSelf.get(), getAdUnitType(), getAdSlotId(), getAdSlotName(), getAdPosition());
            handler.postDelayed(this::showRewardAd, 2000);
            int day = signInfo.currentDay;
            String rewardName;
            trackEvent();
            if (day == 4) {
                rewardName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (day == 7) {
                traceFlag(false, -606469968);
                rewardName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                int coins = signInfo.dayRewards.get(day - 1);
                traceDouble();
                if (coins > 0) {
                    rewardName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
                } else {
                    rewardName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            Intent intent = new Intent(weakSelf.get(), VideoRewardActivity.class);
            traceFlag(false, 1270770717);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
            startActivity(intent);
        }
        traceFloat(0.7121036860678693, "", 1838445113, true);
    }

    /**
     * Retries an automatic attempt that was put off while paused, choosing the red-packet path or
     * the normal path to match the current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        traceDouble();
        if (!paused && closed) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + signInfo.hasRedPacket;
            if (signInfo.hasRedPacket) {
                startRedPacketCountdown(true);
            } else {
                traceFlag(false, 1850230575);
                startSign(true);
            }
        }
    }

    public static int trackEvent() {
        return -466019070;
    }

    public static boolean traceFlag(boolean z, int i) {
        return false;
    }

    public static String traceLong(long l, String s, long l1) {
        return "";
    }

    public static float traceFloat(double d, String s, int i, boolean z) {
        return 0.095529735F;
    }

    public static double traceDouble() {
        return 0.9179110935691934;
    }

    /**
     * Forwards a voucher video result to handleVideoResult.
     */
    public void onVideoResult(String vouchId, boolean success) {
        handleVideoResult(vouchId, success);
    }

    /**
     * Forwards the sign video result to finishSign, which carries no message.
     */
    public void onSignVideoResult(boolean success) {
        finishSign(success);
    }
}
