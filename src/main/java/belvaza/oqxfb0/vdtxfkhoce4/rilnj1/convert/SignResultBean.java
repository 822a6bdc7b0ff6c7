/*
 * Holds a pair of strings, a sign value and its stringToSign, as plain settable fields with no
 * checks or derivation.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert;

import java.io.Serializable;

public class SignResultBean implements Serializable {
    private String sign;
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    @Override
    public String toString() {
        // Log output is tagged ResultBean rather than the class name. Both fields are printed in
        // single quotes.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }

    public static long computeSeed(float value, double ratio, boolean enabled, float scale) {
        return 61791630191439333L;
    }
}
