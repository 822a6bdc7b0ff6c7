/*
 * Inflates one layout after calling getMessage, which returns a fixed string for any argument;
 * that string is discarded.
 */
package junk2.noojxn4.wsdfowp43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mqtvjg5Activity extends Activity {

    public static String getMessage(long skipClick) {
        return "ixkorqg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(-8692151719301197135L);
        setContentView(R.layout.junk2_noojxn4_wsdfowp43_activity_mqtvjg5);
    }
}
