/*
 * Inflates one fixed layout on creation, after calling a static helper whose result is discarded.
 */
package junk0.euutm5.ypoipjhoggrudv5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ficeg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.64237964f, "qjljwch");
        setContentView(R.layout.junk0_euutm5_ypoipjhoggrudv5_activity_ficeg5);
		
    }
    
    /**
     * Returns one fixed literal whatever the arguments.
     */
    public static String formatLabel(float input, String label) {
        return "vfohj";
    }
}
