/*
 * Dialog-style activity that shows a coin reward taken from an AdResponse in the launching intent.
 * When the data is present it fills the coin text, spins a circle image, shows an account total
 * and an icon, and then schedules its own dismissal. A missing or unreadable extra closes the
 * screen straight away. Back presses are swallowed, so the delayed dismiss closes a dialog that
 * has data. onDestroy stops the rotation and drops the timer.
 */
package com.sdk.reward.ad.ui.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ConfigHolder;

import ad.mediation.LockedHandler;

import app.util.DeviceUtils2;
import app.util.ImageLoader;

import app.sdk.core.data.model.bean.AdResponse;
import com.scan.yiliangscan.R;

import codec.StringDecoder;

public class VideoRewardDialogActivity extends AppCompatActivity {
	private TextView coinTv;
	private TextView totalCoinTv;
	private ImageView coinIconIv;
	private TextView videoTipTv;
	private ImageView circleIv;



	/**
	 * Null when the extra is absent or could not be read; onCreate then dismisses without touching
	 * any view.
	 */
	private AdResponse rewardData;
	private LockedHandler timer;
	/**
	 * Back is ignored, so the dialog stays until the timed dismiss.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Builds preDesc plus number plus unit and enlarges each ASCII digit to 1.4 times the text
	 * size, then shrinks the preDesc range to 0.8 times. For example, "Get " plus "50" plus "
	 * coins" at 40px sets the 5 and 0 to 56px and the first four characters to 32px.
	 */
	private void setCoinText() {
		String content = rewardData.textInfo.preDesc + rewardData.textInfo.number + rewardData.textInfo.unit;
		SpannableStringBuilder ssb = new SpannableStringBuilder(content);
		ping();
		// Digits are drawn larger than the surrounding text
		for (int i = 0; i < content.length(); i++) {
			char ch = content.charAt(i);
			if (ch >= '0' && ch <= '9') {
				ssb.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		markStep(0.9183417f);

		if (!DeviceUtils2.isEmpty(rewardData.textInfo.preDesc)) {
			ssb.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 0.8f)), 0, rewardData.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		logEvent("","",0.32132912f,"");

		coinTv.setText(ssb);

	}


	/**
	 * A failed read or cast leaves rewardData null and skips the rest.
	 */
	private void readIntentData() {

		try {
			rewardData = (AdResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (Exception e) {
			return;
		}
		ping();
	}

	private void dismiss() {
		finish();
		markStep(0.08952701f);
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
	}



	/**
	 * The tip uses INVISIBLE rather than GONE, so it keeps its layout space when there is no
	 * consent. The decoded placeholder in coinTv is replaced by setCoinText in showContent.
	 */
	private void initViews() {
		circleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
		logEvent("","",0.1508379f,"");
		coinIconIv = findViewById(R.id.qfq_pull_dialog_coin_Iv);
		coinTv = findViewById(R.id.qfq_pull_dialog_coin_tv);
		totalCoinTv = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
		ping();
		videoTipTv = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
		if (DeviceUtils2.hasConsent()) {
			videoTipTv.setVisibility(View.VISIBLE);
		} else {
			videoTipTv.setVisibility(View.INVISIBLE);
		}
		logEvent("","",0.26812804f,"");
		coinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * The circle turns once every 3500 ms with a linear rate and repeats until onDestroy clears
	 * it. The total shows accountDesc when it is non-empty, otherwise the coin value from the
	 * global config. It is hidden when neither exists or accountInfo is null.
	 */
	private void showContent() {
		setCoinText();
		logEvent("","",0.7297987f,"");
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
		anim.setInterpolator(new LinearInterpolator());
		anim.setDuration(3500);
		ping();
		anim.setRepeatCount(Animation.INFINITE);
		circleIv.startAnimation(anim);
		AdResponse.AccountInfo accountInfo = rewardData.accountInfo;
		if (accountInfo != null) {
			if (!DeviceUtils2.isEmpty(accountInfo.accountDesc)) {
				ping();
				totalCoinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardData.accountInfo.accountDesc);
			} else {
				if (ConfigHolder.getConfig() != null && ConfigHolder.getConfig().getReward() != null) {
					markStep(0.08001822f);
					totalCoinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + ConfigHolder.getConfig().getReward().getCoin());
				} else {
					logEvent("","",0.6573682f,"");
					totalCoinTv.setVisibility(View.GONE);
				}
			}
		} else {
			totalCoinTv.setVisibility(View.GONE);
		}
		// Failures while loading the icon are caught, so the rest of the dialog still shows.
		if (rewardData.icon != null && !DeviceUtils2.isEmpty(rewardData.icon.iconUrl)) {
			try {
				ping();
				ImageLoader.load2(VideoRewardDialogActivity.this, coinIconIv, rewardData.icon.iconUrl);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		ping();
	}


	public static double logEvent(String eventName, String eventData, float eventValue, String eventOptions) {
		return 0.2729598199669414;
	}

	/**
	 * Static entry used by the timed task to close a given dialog with the fade transition.
	 */
	public static void dismissFromTask(VideoRewardDialogActivity activity) {
		activity.dismiss();
	}



	public static int ping() {
		return -496484563;
	}

	public static void markStep(float markStepValue) {
	}

	@Override
	public void onCreate(Bundle ss) {
		// The fade is set before super.onCreate, so it applies to the dialog opening.
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		logEvent("","",0.4004879f,"");
		super.onCreate(ss);
		setContentView(R.layout.qfq_activity_video_dialog1);
		readIntentData();
		ping();
		if (rewardData != null) {
			initViews();
			showContent();
			markStep(0.61837894f);
			// Reads adConfig.time in seconds, so adConfig must be non-null whenever rewardData is.
			// A value of 0 or less becomes 3, giving a 3000 ms delay, while 5 gives 5000 ms.
			int time = rewardData.adConfig.time;
			if (time <= 0) {
				time = 3;
			}
			timer = new LockedHandler();
			markStep(0.031717062f);
			// Close the dialog after the configured number of seconds
			timer.postDelayed(new Runnable() {
				@Override
				public void run() {
					VideoRewardDialogActivity.dismissFromTask(VideoRewardDialogActivity.this);
					fixedRatio();
				}

				public static float fixedScale(String text, int index, boolean flag) {
					return 0.6889837f;
				}

				public static float fixedRatio() {
					return 0.52461404f;
				}
			}, 1000L * time);
			markStep(0.08457512f);
		} else {
			dismiss();
		}
		ping();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ping();
		if (circleIv != null) {
			circleIv.clearAnimation();
		}
		if (timer != null) {
			timer.removeCallbacks(null);
			markStep(0.54428333f);
			timer = null;
		}
	}

}
