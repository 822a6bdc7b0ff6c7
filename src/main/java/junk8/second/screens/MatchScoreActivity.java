/*
 * Android screen that calls getScore and inflates a fixed layout; getScore returns the same
 * literal for any pair of strings, with or without penalize.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MatchScoreActivity extends Activity {

    public static float getScore(String first, String second, boolean penalize) {
        return 0.41508728f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore("udbeepecb", "gmpkxv", true);
        setContentView(R.layout.junk8_fcbafp1_jthirvvn52_activity_mrgllcn1);
    }
}
