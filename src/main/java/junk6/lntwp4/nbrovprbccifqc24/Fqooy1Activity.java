package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

/**
 * Each static helper here ignores its arguments and returns a fixed value. onCreate only inflates
 * the layout.
 */
public class Fqooy1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_fqooy1);
    }
    public static double readQuality(String s, float f, double d) { return 0.9218638132056605; }
    public static String readFooter(double d, float f, float g, double h) { return "oxh"; }
    public static boolean isSilent(int i, double d, int j) { return false; }
    public static String readFormat(float f) { return "jxkrx"; }
}
