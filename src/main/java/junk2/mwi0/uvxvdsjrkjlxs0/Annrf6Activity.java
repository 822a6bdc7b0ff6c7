package junk2.mwi0.uvxvdsjrkjlxs0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Annrf6Activity extends Activity {
    public static double computeOffset(long seed, int index) {
        return 0.503226311804186;
    }

    public static double computeSpeed() {
        return 0.4149782228119663;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call before the activity's own setup.
        super.onCreate(savedInstanceState);
        computeOffset(4542201431191632521L, -1804896307);
        setContentView(R.layout.junk2_mwi0_uvxvdsjrkjlxs0_activity_annrf6);
    }
}
