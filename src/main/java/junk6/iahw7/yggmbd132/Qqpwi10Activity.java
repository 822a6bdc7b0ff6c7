package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qqpwi10Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_qqpwi10);
        // readCaption ignores its argument and touches no views, and the returned string is
        // discarded.
        readCaption(0.03749155636336543);
    }
    public static String readCaption(double d) { return "hcn"; }
}
