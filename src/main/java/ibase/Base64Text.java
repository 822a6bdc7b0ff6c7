package ibase;

import android.content.res.Resources;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text views whose text may be given Base64-encoded (UTF-8): from a string resource, a format
 * string, or a plain string.
 */
public interface Base64Text {
    Resources getResources4IBase();

    default String getBase64(int resId) {
        return decodeBase64(getResources4IBase().getString(resId));
    }

    default String formatBase64(String text, Object... args) {
        return String.format(decodeBase64(text), args);
    }

    default String decodeBase64(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
