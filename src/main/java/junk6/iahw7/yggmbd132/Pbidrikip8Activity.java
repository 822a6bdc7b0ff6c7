package junk6.iahw7.yggmbd132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pbidrikip8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_iahw7_yggmbd132_activity_pbidrikip8);
        // Runs after the layout is set. readSuffix returns a constant and touches no views.
        readSuffix(-1383055698, 0.3553661f, "vbiotabngt");
    }
    public static String readSuffix(int i, float f, String s) { return "lerw"; }
}
