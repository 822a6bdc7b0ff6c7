/*
 * This activity calls computeSpan with fixed values before setting its layout. Its four static
 * helpers each return a literal and keep no state, so calling them in any order gives the same
 * results.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nhogdq1Activity extends Activity {

    public static float getRatio() {
        return 0.62450355F;
    }

    /**
     * Returns a literal rather than a generated seed, so repeated calls give the same value.
     */
    public static long getSeed() {
        return 3060752752871004609L;
    }



    public static int computeRank(boolean kkjoaf, int cpuvnagyow, int whtusattsd) {
        return -1903734939;
    }

    /**
     * No difference or product of the three longs is taken, so extreme values like those passed
     * from onCreate cannot overflow.
     */
    public static double computeSpan(long jtupfcle, long jnaszgmwxadlx, long ngbmn, float csquxio) {
        return 0.39838185277769544;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        computeSpan(-1749649685038268644L, -3023997520145331341L, -7401058627913463010L, 0.75307214F);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_nhogdq1);

    }

}
