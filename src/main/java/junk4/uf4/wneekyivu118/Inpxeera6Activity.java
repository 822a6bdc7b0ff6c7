/*
 * An Android screen that passes a literal message to a logging helper with an empty body and then
 * sets its layout.
 */
package junk4.uf4.wneekyivu118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Inpxeera6Activity extends Activity {
    
    /**
     * The body is empty, so the message is not written anywhere.
     */
    public static void logMessage(String message) {
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Inpxeera6Activity.logMessage("uwnlhmw");
        setContentView(R.layout.junk4_uf4_wneekyivu118_activity_inpxeera6);
    }
}
