/*
 * Creates a screen with a fixed layout. After the layout is set, onCreate calls getMessageId and
 * drops its result; sendMessage and getSender are not called from onCreate.
 */
package junk5.hupxbr0.osvuxaquvqsmul36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ieitbb6Activity extends Activity {

    public static String getSender(float offset, boolean flag) {
        return "hrb";
    }

    /**
     * Returns one negative long for any weight, offset and limit.
     */
    public static long getMessageId(double weight, float offset, long limit) {
        return -1967634687930283618L;
    }

    /**
     * Has an empty body, so the key is ignored and nothing is sent.
     */
    public static void sendMessage(long key) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hupxbr0_osvuxaquvqsmul36_activity_ieitbb6);

        getMessageId(0.002347055387889596d, 0.9702807f, 1878979395193885866L);
    }

}
