/*
 * Displays one layout after onCreate calls renderFrame, whose body is empty, so no frame is drawn
 * and its double, string and float arguments have no effect.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PageSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renderFrame(0.26578735243989426, "bsfojuwgas", "njmybbfnm", 0.20961684F);

        setContentView(R.layout.junk8_peugy5_ljgok23_activity_vsrfd6);
    }

    public static void renderFrame(double value, String text, String otherText, float factor){
    }

}
