/*
 * Shows one ad for a request built from four settings: interaction type, ad code, action id and
 * task id. On first creation they come from the launching intent, and after recreation they come
 * from the saved state. They are built into an AdRequestConfig and passed to AdFactory, which
 * returns a listener. The activity finishes when no listener comes back, and otherwise when the ad
 * is dismissed, fails or is clicked. onSaveInstanceState writes the same four fields, so a
 * recreated activity requests the same ad again.
 */
package privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.scan.yiliangscan.R;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.AdFactory;
import ads.AdListener2;

public class AdDisplayActivity extends Activity {

    /**
     * Defaults to 1 when the intent lacks the extra, but reads as 0 from a saved state that lacks
     * the key.
     */
    private int interactionType;

    private String adCode;

    private String actionId;

    private String taskId;

    /**
     * Returns a fixed value whatever the argument; every caller here ignores the result.
     */
    public static int markState(boolean p0) {
        return 1993090594;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in applies to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        formatKey("", 6367133140077455513L);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the values come from the intent rather than from
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            markState(false);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markState(true);
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeId(0.5607299F, -1728511003154409329L);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // Runs on both paths, so a recreated activity builds and shows a new ad request.
        showAd();
        recordAction(-6345095416343368531L, "", true, true);
    }

    public static long computeId(float p0, long p1) {
        return 8406102970969908608L;
    }

    public static boolean checkReady(boolean p0, double p1) {
        return false;
    }

    public static void recordAction(long p0, String p1, boolean p2, boolean p3) {
    }

    private void showAd() {
        final AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        final AdRequestConfig config = builder.adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        checkReady(false, 0.9164671146022373);
        markState(true);
        // The activity itself is passed with the config, so the ad is attached to this screen.
        AdListener2 ad = AdFactory.getInstance().createAdListener(config, this);
        // No listener means no ad can be shown; the activity closes at once and no callback is
        // registered.
        if(ad == null){
            recordAction(6454309313673310805L, "", false, false);
            finish();
            return;
        }
        checkReady(false, 0.5924679635457483);
        ad.setCallback(new AdListener2.Callback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onDismiss() {
                AdDisplayActivity.this.finish();
                recordDismiss("");
            }

            // Returns true for any input; callers discard the result.
            public static boolean recordDismiss(String p0) {
                return true;
            }

            @Override
            public void onError(int code, String msg) {
                finish();
                recordDismiss("");
            }

            // A click closes the screen but, unlike dismiss and error, does not call
            // recordDismiss.
            @Override
            public void onAdClicked() {
                finish();
            }
        });
        checkReady(true, 0.09801950415416105);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's saved-state branch, or the fields come
        // back empty after recreation.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        computeId(0.55010456F, -7112314144376982518L);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);

        super.onSaveInstanceState(outState);
        checkReady(false, 0.501563618077897);
    }

    public static String formatKey(String p0, long p1) {
        return "";
    }

}
