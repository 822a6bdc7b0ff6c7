/*
 * Shows a daily check-in page with a row per day and either checks in automatically after a short
 * countdown or waits for a tap on the action view. refreshDays wires the tap and starts the
 * countdown, and bindDay styles each day by comparing it with signInfo.currentDay. Both paths end
 * in scheduleCheckin, which cancels the pending tick, defers an automatic run while the page is
 * paused, and otherwise throttles performCheckin. performCheckin shows a tip and then loads a
 * reward ad, submits directly, or leaves the page. Ad callbacks lead to submitSignIn or exitPage,
 * and onSignSuccess shows the result and finishes. The shared handler, taskRunnable, index, paused
 * and closed fields tie these steps together.
 */
package app.core.newcomer.ui;

import app.sdk.reward.ui.activity.RewardSignActivity;
import com.scan.yiliangscan.R;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.ads2.AdCallbacks;
import app.ads2.AdLoadHelper;
import app.ads2.VideoAdHelper;

import app.util2.ToastHelper;
import codec.StringDecoder;

import ad.AdHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends RewardSignActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Returns -1 when AdHelper reports ad-free, otherwise the day from signInfo. The value goes to
     * both loadRewardAd and showVideo.
     */
    private int getCheckinDay() {
        return AdHelper.getInstance().isAdFree() ? -1 : signInfo.checkinDay;
    }

    /**
     * This id and the two getters below are always passed together, in this order, to loadRewardAd
     * and showVideo.
     */
    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdUnitId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getRewardPosId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void refreshDays() {
        // The tap is routed through scheduleCheckin(false), so manual taps share the pending-tick
        // cancel and the throttle with the automatic path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClicked);
        updateCountdownView();
    }

    private void updateCountdownView() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (signInfo.isAvailable()) {
            // Removing the old tick first stops a second countdown chain when this runs again, for
            // example from the day timer's onFinish.
            if (taskRunnable != null) {
                handler.removeCallbacks(taskRunnable);
            }
            if (signInfo.hasVideo) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            // Without reward-ad permission only a static message is shown and no automatic
            // check-in is queued, so the user must tap.
            if (!signInfo.canRewardAd) {
                tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Count down three seconds before checking in automatically
            index = 3;
            // The runnable is kept in a field so tickCountdown can repost it and scheduleCheckin
            // can cancel it.
            taskRunnable = () -> tickCountdown(tvCountdown);
            handler.post(taskRunnable);
        } else {
            tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown(TextView tvCountdown) {
        // With index 3 the label shows 3, 2 and 1 one second apart, and the fourth run shows 0 and
        // checks in. If adShown is already true, the next tick checks in at once. Math.max keeps
        // the label from going negative.
        if (index > 0 && !adShown) {
            tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), index));
            index--;
            handler.postDelayed(taskRunnable, 1000);
        } else {
            tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Math.max(index, 0)));
            scheduleCheckin(true);
        }
    }

    @Override
    public void bindDay(int i, int reward) {
        // Days are 1-based: day 1 uses dayViews[0], so i must be between 1 and dayViews.length.
        View dayView = dayViews[i - 1];
        TextView tvTitle = dayView.findViewById(R.id.tv_day_title);
        TextView tvDesc = dayView.findViewById(R.id.tv_day_desc);
        if (i == signInfo.currentDay) {
            // A remaining count of zero or less means today is used up, so the tick mark is shown
            // instead of a countdown.
            if (signInfo.remainingCount <= 0) {
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvTitle.setText(signInfo.getCountdownSeconds() > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                if (signInfo.getCountdownSeconds() > 0) {
                    // Cancelling the previous timer stops two timers from writing to the same
                    // title when the day is bound again.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The total is the wait plus 300 ms, ticking every second; a 5 s wait gives
                    // 5300 ms. In onTick the cast binds before the division, so 4300 ms shows as 4
                    // seconds.
                    CountDownTimer timer = new CountDownTimer(signInfo.getCountdownSeconds() * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Clears the stored wait, then reruns updateCountdownView so the
                            // automatic check-in countdown can start.
                            signInfo.countdownSeconds = 0L;
                            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.remainingCount));
                            updateCountdownView();
                        }
                    };
                    countDownTimer = timer.start();
                } else {
                    tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.remainingCount));
                }
                // Days 3 and 7 use their own images below and get no spinning shine.
                if (i != 3 && i != 7) {
                    ImageView ivDayStateShine = dayView.findViewById(R.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);
                    // The rotation starts only if none is attached, so rebinding never restarts
                    // it. One turn takes 2000 ms at constant speed and repeats forever.
                    if (ivDayStateShine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        ivDayStateShine.startAnimation(rotateAnimation);
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (i < signInfo.currentDay) {
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView dayState = dayView.findViewById(R.id.iv_day_state);
        // The icon and description depend only on the day number, not on its state. Other days
        // format the reward amount into the description.
        switch (i) {
            case 3:
                dayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 7:
                dayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                dayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), reward));
                break;
        }
    }

    private void onActionClicked() {
        // A tap passes auto = false, so a tap made while paused is dropped rather than deferred to
        // onResume.
        scheduleCheckin(false);
    }

    /**
     * forceRefresh is the auto flag from scheduleCheckin and only chooses which tip text is shown.
     * When nothing is available, the page shows a tip and exits.
     */
    private void performCheckin(boolean forceRefresh) {
        if (signInfo.isAvailable()) {
            if (signInfo.hasVideo) {
                showTip(0, forceRefresh ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                showTip(0, forceRefresh ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                autoSubmit();
            }
        } else {
            showTip(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
    }

    /**
     * The video listener forwards its events to VideoAdHelper, and the reward listener forwards
     * its events to AdLoadHelper. Video onResponse and reward onComplete both end in
     * handleAdResult. Each show callback releases this activity from AdHelper.
     */
    private void showRewardAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AdHelper.getInstance().loadRewardAd(
                weakSelf.get(),
                getCheckinDay(),
                getAdSlotId(),
                getAdUnitId(),
                getRewardPosId(),
                this::onAdDismissed,
                new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        handleAdResult(success, error);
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

                    @Override
                    public void onVideoShow(String adId) {
                        AdHelper.getInstance().releaseActivity(weakSelf.get());
                    }
                },
                new AdCallbacks.RewardAdListener() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        AdLoadHelper.dispatchResponse(this, success, error);
                    }

                    @Override
                    public void onAdShow() {
                        AdHelper.getInstance().releaseActivity(weakSelf.get());
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdLoadHelper.dispatchError(this, code, message);
                    }

                    @Override
                    public void onAdClicked() {
                        AdLoadHelper.dispatchAdClick(this);
                    }

                    @Override
                    public void onComplete(boolean success) {
                        handleAdResult(success, null);
                    }

                    @Override
                    public void onSkip() {
                        AdLoadHelper.dispatchSkip(this);
                    }
                });
    }

    /**
     * Dismissing the ad submits the check-in without the video flag and with an empty error
     * string.
     */
    private void onAdDismissed() {
        AdHelper.getInstance().releaseActivity(weakSelf.get());
        submitSignIn(false, false, "");
    }

    /**
     * On success the video flag comes from hasVideoNow(); from onComplete the error is null. Any
     * failure leaves the page without submitting.
     */
    private void handleAdResult(boolean success, String error) {
        if (success) {
            submitSignIn(false, signInfo.hasVideoNow(), error);
        } else {
            exitPage();
        }
    }

    @Override
    public void refreshUi() {
        // Shows the video through AdHelper when the check-in has one, otherwise its dialog.
        if (signInfo.hasVideo) {
            AdHelper.getInstance().showVideo(weakSelf.get(), getCheckinDay(), getAdSlotId(), getAdUnitId(), getRewardPosId());
        } else {
            AdHelper.getInstance().showDialog(weakSelf.get(), false);
        }
    }

    @Override
    public void onSignSuccess(boolean forceRefresh, JSONObject jsonObj) {
        // org.json optInt gives 0 for a missing key. When the reward object is absent, amount is 0
        // and the description is empty. Both branches finish the page.
        int remainingCount = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (forceRefresh) {
            JSONObject rewardObj = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int amount = rewardObj != null ? rewardObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            String desc = rewardObj != null ? rewardObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            RewardDialogHelper.showReward(weakSelf.get(), remainingCount, amount, desc);
        } else {
            ToastHelper.showToast(String.valueOf(remainingCount));
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the page is no longer paused and scheduleCheckin recorded an automatic
        // check-in while it was paused.
        if (!paused && closed) {
            scheduleCheckin(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Synchronized so overlapping calls cancel and reschedule one at a time. Cancelling the
     * countdown tick first stops it from firing a second check-in.
     */
    public synchronized void scheduleCheckin(boolean auto) {
        if (taskRunnable != null) {
            handler.removeCallbacks(taskRunnable);
        }
        // While paused, remember an automatic check-in so it runs on resume
        if (paused) {
            if (auto) {
                // Only automatic requests are remembered; a tap while paused is dropped.
                closed = true;
            }
            return;
        }
        // Clearing the flag stops onResume from repeating a check-in that is now being scheduled.
        closed = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String remaining = StringDecoder.decode(new byte[]{}, new byte[]{}) + auto;
        // The 3000 ms window passed to QfqFunctionUtil.throttle governs how often repeated calls
        // can run performCheckin.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}),
                () -> performCheckin(auto), 3000);
    }
}
