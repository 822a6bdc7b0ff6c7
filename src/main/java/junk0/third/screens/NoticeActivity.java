/*
 * Activity that calls showNotice with a fixed message, delay and priority, then inflates its
 * layout. showNotice has an empty body, so no notice appears; the byte-count and rating getters
 * return constants.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class NoticeActivity extends Activity {
    /**
     * A negative delay, like the one passed from onCreate, is accepted without a check.
     */
    public static void showNotice(String message, long delay, int priority) {
    }

    public static long getTotalBytes() {
        return 7463378769060757432L;
    }

    public static double getRating(String key) {
        return 0.996545527309891;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("iulrxm", -833169589135027959L, 463299777);
        setContentView(R.layout.junk0_my1_rbwcqftnqvygm41_activity_wmkydv4);
    }
}
