package app.toolkit;

import android.util.Base64;

/**
 * Base64 text of a picture's bytes, as the recognition servers take it in their form fields.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
