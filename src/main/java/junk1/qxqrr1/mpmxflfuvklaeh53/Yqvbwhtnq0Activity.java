/*
 * This activity calls resetState before inflating its layout. Of its four static helpers two are
 * empty and two return literals, and none of them touches shared fields.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yqvbwhtnq0Activity extends Activity {

    /**
     * The body is empty, so no listeners are held or notified.
     */
    public static void notifyListeners(boolean nvtrhn, boolean kinkliesuaall) {
    }

    public static long computeDuration(boolean xuofuh, float agciowbjpv) {
        return 2051124703064209869L;
    }

    /**
     * There is no state to reset, because the body is empty.
     */
    public static void resetState() {
    }


    /**
     * Returns one long for any inputs, and a null string is never read.
     */
    public static long computeExpiry(int equaov, double bnbpeb, double vajvjwgfhpko, String xjvxapxehtst) {
        return -440993280709648273L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_yqvbwhtnq0);
    }

}
