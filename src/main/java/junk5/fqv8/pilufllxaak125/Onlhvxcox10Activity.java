/*
 * Creates a screen with a fixed layout. onCreate calls getOrderId and discards the result; the
 * other helpers also return constants and read no arguments.
 */
package junk5.fqv8.pilufllxaak125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Onlhvxcox10Activity extends Activity {

    public static long getOrderId(int userId, String period) {
        return -669037541413209131L;
    }

    /**
     * Neither priceBase nor tax affects the float that is returned.
     */
    public static float getPrice(double priceBase, int tax) {
        return 0.82312024f;
    }

    /**
     * A null skuId does not matter because the method returns a fixed long without reading it.
     */
    public static long getQuantity(String skuId, long userId) {
        return -8466870636559475131L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOrderId(-1882776016, "qhms");

        setContentView(R.layout.junk5_fqv8_pilufllxaak125_activity_onlhvxcox10);
    }

}
