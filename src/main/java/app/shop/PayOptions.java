/*
 * Wraps the payment options list in one serializable object; the list is stored by reference and
 * stays null until setOptions is called.
 */
package app.shop;

import java.io.Serializable;
import java.util.List;

public class PayOptions implements Serializable {

    private List<PayOption> options;

    public List<PayOption> getOptions() {
        return options;
    }

    public void setOptions(List<PayOption> options) {
        this.options = options;
        computeHash(0.095745444f, "onrebeutyu", true, 3128823773821721011L);
    }

    public static long computeHash(float seed, String prefix, boolean flag, long nonce) {
        return 935333198477603959L;
    }
}
