package codec;

import java.nio.charset.StandardCharsets;

/**
 * The one class behind the app's hidden-string calls ({@code decode(new byte[]{...}, new byte[]{...})}).
 * It decodes nothing: it hands back the bytes it is given, unchanged, as text.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }
}
