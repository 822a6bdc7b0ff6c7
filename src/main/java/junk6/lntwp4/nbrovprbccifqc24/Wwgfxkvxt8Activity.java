package junk6.lntwp4.nbrovprbccifqc24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wwgfxkvxt8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readHeader's long is not kept, so this call before setContentView affects neither the
        // layout nor any field.
        readHeader(0.017062780181293036, true, 1496511645, "aewmao");
        setContentView(R.layout.junk6_lntwp4_nbrovprbccifqc24_activity_wwgfxkvxt8);
    }
    public static long readHeader(double d, boolean f, int i, String s) { return -2473242369322549962L; }
    public static int readBatchSize(int i) { return -348690482; }
    public static double readChunkRatio(float f) { return 0.31198049231446634; }
}
