/*
 * Inflates one layout after calling renderTag; wrapText, renderTag, scoreText and quantize each
 * return a literal and ignore their strings and numbers, so a null seed or title gives the same
 * result.
 */
package junk5.lq9.iwoywhsokb49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qpstjt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // renderTag returns one fixed string regardless of factor, digits or title.
        renderTag(0.9269751022462512, -506783334, "brfkdyw");
        setContentView(R.layout.junk5_lq9_iwoywhsokb49_activity_qpstjt3);
    }

    public static String wrapText(String seed) {
        return "aomqol";
    }

    public static String renderTag(double factor, int digits, String title) {
        return "vuvubhvf";
    }

    public static float scoreText(String seed, int hops, long step) {
        return 0.11198455f;
    }

    public static int quantize(float precision) {
        return 1470823821;
    }
}
