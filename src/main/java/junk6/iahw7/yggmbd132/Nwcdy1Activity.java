package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nwcdy1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readToken returns one fixed string for any input, including null.
        readToken("owclkdpewo");
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_nwcdy1);
    }
    public static String readToken(String s) { return "ewstoqgtpn"; }
}
