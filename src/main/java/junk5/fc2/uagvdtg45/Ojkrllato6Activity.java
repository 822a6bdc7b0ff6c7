/*
 * Activity that passes fixed values to summarizeSales during onCreate and then displays its
 * layout, discarding the returned string.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ojkrllato6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarizeSales("gkdbopcsdv",0.008506752565591857D,0.79467416F,-1460848940);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_ojkrllato6);
    }




    public static String summarizeSales(String param1, double param2, float param3, int param4) {
        // None of the parameters are read, so the text is the same for every call.
        return "noramjl";
    }

}
