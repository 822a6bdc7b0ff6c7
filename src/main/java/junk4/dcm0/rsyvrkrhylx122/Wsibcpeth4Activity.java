/*
 * Sets a fixed layout on creation after calling getPrinterName and discarding the name; the other
 * static helpers return constants or do nothing, so no print job is sent or stored.
 */
package junk4.dcm0.rsyvrkrhylx122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wsibcpeth4Activity extends Activity {

    public static String getPrinterName(){
        return "pvgqpx";
    }

    /**
     * Returns at once without reading token, evt, num or url, so nothing is sent.
     */
    public static void sendPrintJob(String token, String evt, float num, String url){
        return ;
    }

    public static float printScale(String uuid){
        return 0.061352193F;
    }

    /**
     * Returns one float literal for any weight, input, text and bias.
     */
    public static float paperMargin(float weight, long input, float text, double bias){
        return 0.31293994F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrinterName();
        setContentView(R.layout.junk4_dcm0_rsyvrkrhylx122_activity_wsibcpeth4);
    }
}
