package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dlwljhuy3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readPriority's int is not kept, so calling it before the layout is set has no effect on
        // the view.
        readPriority("lxjm", 0.38812178f, 0.38468271f);
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_dlwljhuy3);
    }
    public static int readPriority(String s, float f, float g) { return 1256843733; }
    public static int readFactor(float f, float g, int i, float h) { return -1724050305; }
    public static boolean isEmpty() { return false; }
    public static void flushReport() { }
}
