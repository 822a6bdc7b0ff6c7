/*
 * Creates a screen that shows a fixed layout. onCreate calls loadImages, which does nothing, and
 * then sets the content view; getFolderName is not called.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Guojvf7Activity extends Activity {

    public static String getFolderName() {
        return "vwd";
    }

    /**
     * Has an empty body, so no images are loaded and none of the arguments are read.
     */
    public static void loadImages(long threshold, double weight, boolean modeFlag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImages(7315170309734466557L, 0.007364303711844489d, false);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_guojvf7);
    }

}
