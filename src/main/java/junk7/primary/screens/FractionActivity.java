/*
 * Android screen that calls calcFraction on creation and drops its constant result before
 * inflating the layout. The static helpers return fixed values of their declared types whatever
 * arguments they receive.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FractionActivity extends Activity {

    public static double calcFraction(int count, boolean enabled, long value) {
        return 0.6877322796683903;
    }

    public static int roundCount(double value, float first, float second) {
        return -912135238;
    }

    public static String describeTag(long value) {
        return "qmoevf";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // calcFraction ignores its arguments, so these literals influence nothing.
        calcFraction(1196878563,false,-402796355646757956L);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_vxuprhs1);
    }
}
