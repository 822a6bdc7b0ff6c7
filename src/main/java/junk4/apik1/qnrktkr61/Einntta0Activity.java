/*
 * Sets a fixed layout on creation; of its five static helpers only applyOptions is called, and it
 * does nothing, so no state is read or written.
 */
package junk4.apik1.qnrktkr61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Einntta0Activity extends Activity {

    public static String getDisplayName(){
        return "mrg";
    }

    /**
     * Returns at once without reading s, cap or t.
     */
    public static void applyOptions(String s, float cap, String t){
        return ;
    }

    public static void reset(){
        return ;
    }

    public static String getStatus(){
        return "hwma";
    }

    /**
     * Returns a fixed double whatever the four arguments are.
     */
    public static double measureScore(long value, String s, long label, String code){
        return 0.6383015121267547;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effect, so the layout set next is the only visible result.
        applyOptions("haghsvxx",0.05167979F,"col");
        setContentView(R.layout.junk4_apik1_qnrktkr61_activity_einntta0);
    }
}
