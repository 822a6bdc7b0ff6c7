/*
 * Builds its layout in code from the AdInfo found among the launch extras: text lines for the
 * title, the description and the reward, then a play button and a close button. Play creates a
 * fullscreen ad from the task's ad code and action id. The activity finishes once that ad
 * completes, fails or cannot be created, and close finishes it at once. With no AdInfo the
 * activity finishes before showing anything.
 */
package sdk.client.host.core.ui.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdFactory;
import ads.FullscreenAd;
import app.client.ads.data.model.AdRequestConfig;
import app.sdk.core.data.model.bean.AdInfo;

/**
 * Pop-up a browser page opens for an ad task (the AdInfo extra): title, text and reward, a button
 * that plays the task's video ad, and close. Closes itself when the ad is over or cannot be had.
 */
public class AdPopActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdInfo info = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras are matched by type, not by key, and a later AdInfo overwrites an earlier
            // one, so with several AdInfo extras the one used depends on the Bundle's key order.
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof AdInfo) info = (AdInfo) extras.get(key);
            }
        }
        if (info == null) {
            // Returning here keeps the layout code from running on a null info.
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        addText(root, info.title);
        // The description falls back to coinDesc when desc is null.
        addText(root, info.desc != null ? info.desc : info.coinDesc);
        // The reward line is the count with its unit appended, or the count alone when the unit is
        // null; there is no line at all when the count is null.
        if (info.rewardCount != null) addText(root, info.rewardCount + (info.rewardUnit == null ? "" : info.rewardUnit));
        // A final copy for the click lambda, since info is reassigned above and cannot be
        // captured.
        final AdInfo ad = info;
        Button play = new Button(this);
        play.setText(android.R.string.ok);
        play.setOnClickListener(v -> playAd(ad));
        root.addView(play);
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }

    private void addText(LinearLayout root, String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        root.addView(tv);
    }

    private void playAd(AdInfo info) {
        AdRequestConfig config = new AdRequestConfig.Builder().adCode(info.adCode).actionId(info.actionId).build();
        FullscreenAd ad = AdFactory.getInstance().createFullscreen(config, this);
        // With no ad to show, the pop-up closes instead of leaving a button that does nothing.
        if (ad == null) {
            finish();
            return;
        }
        // Completion and error both close the pop-up; nothing here tells them apart.
        ad.show(new FullscreenAd.VideoAdListener() {
            @Override
            public void onComplete(String adId) {
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }
        });
    }
}
