/*
 * Sets one fixed layout in onCreate after calling isEligible, whose false result is discarded; the
 * other static helpers likewise return constants without reading their parameters.
 */
package junk0.euutm5.ypoipjhoggrudv5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lkpktkw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(810432328, 0.7327726960513327d, 977754761065105589L);
        setContentView(R.layout.junk0_euutm5_ypoipjhoggrudv5_activity_lkpktkw2);
		
    }
    
    public static String buildCode(int total, int used) {
        return "vel";
    }
    
    public static double computeWeight(float ratio, int bonus, float extra, boolean active) {
        return 0.395618316943945d;
    }
    
    public static double computeRate(long base, int count, double unit, String suffix) {
        return 0.31525344954387d;
    }
    
    /**
     * Always returns false for any level, weight or points, so no argument range matters.
     */
    public static boolean isEligible(int level, double weight, long points) {
        return false;
    }
}
