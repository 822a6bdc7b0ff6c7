/*
 * Sets a fixed layout on creation after fetching albumId. Each of the five static helpers returns
 * one constant whatever its arguments.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kkfdjhr12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long album = albumId(-6684617468801297669L);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_kkfdjhr12);
    }

    public static double thumbScale(boolean retina) {
        return 0.8594006092041122;
    }

    public static int pageSize(int queryLen, long delta) {
        return 1839539933;
    }

    public static int columnCount(double density) {
        return 942916759;
    }

    /**
     * Every seed, zero included, gives the same negative long, so album never varies.
     */
    public static long albumId(long seed) {
        return -196395752701678331L;
    }

    /**
     * Key, base and peek are all unread.
     */
    public static long cacheTtl(String key, long base, boolean peek) {
        return 6984917728430873398L;
    }

}
