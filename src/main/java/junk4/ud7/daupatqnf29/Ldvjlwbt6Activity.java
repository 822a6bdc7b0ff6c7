/*
 * An Android screen that builds a caption from literal arguments, discards it and then sets its
 * layout.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ldvjlwbt6Activity extends Activity {
    
    /**
     * Returns the same caption whatever seed, count, flag or timestamp is passed.
     */
    public static String buildCaption(long seed, int count, boolean enabled, long timestamp) {
        return "civufo";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ldvjlwbt6Activity.buildCaption(-2238969637387269659L, 1930750840, true, -4998263571794710252L);
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_ldvjlwbt6);
    }
}
