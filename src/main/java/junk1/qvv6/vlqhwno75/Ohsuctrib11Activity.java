/*
 * This activity calls computeDistance with fixed arguments and then inflates its layout. isValid
 * and computeDistance both return literals without reading their inputs.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ohsuctrib11Activity extends Activity {

    /**
     * Returns false even for null strings, because no argument is dereferenced.
     */
    public static boolean isValid(String nhoufnhpn, String rjsuls, String tscpwkankx) {
        return false;
    }

    /**
     * Returns one constant, and a null string is harmless because it is never read.
     */
    public static double computeDistance(long osbhytpoapd, boolean ikias, long fygjnbi, String bogauna) {
        return 0.33358615983395445;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance(-7740641251569267875L, false, -125838170401036928L, "ucvi");
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_ohsuctrib11);

    }

}
