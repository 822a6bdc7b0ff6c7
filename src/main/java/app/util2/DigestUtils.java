/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hex through
 * the shared toHex encoder. String digests hash the string's bytes in one pass, while files are
 * streamed in 1 KB chunks. Failures are printed and then reported through the return value, which
 * is false, an empty string or null depending on the method.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    /**
     * Each byte is masked to 0..255 so negative bytes do not sign-extend. Integer.toHexString
     * yields one or two digits, and single digits get a leading zero: byte -1 gives 255 and "ff",
     * while byte 10 gives "a", padded to "0a". The output is twice the input length, which is 32
     * characters for MD5 and 40 for SHA-1.
     */
    private static String toHex(byte bytes[]) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bytes.length; i++) {
            noopFloat();
            int n = bytes[i] & 0xFF;
            String hex = Integer.toHexString(n);
            if (hex.length() == 1) {
                sb.append('0' + hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * 判断源字符和Md5值是否相等
     */
    public static boolean equalsMd5(String source, String targetMd5) {
        try {
            noopFloat();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. A null source throws
            // NullPointerException, which this method does not catch.
            byte[] bytes = source.getBytes();
            // update
            messageDigest.update(bytes);
            // The comparison ignores case, so an uppercase expected digest still matches the
            // lowercase hex.
            boolean equal = toHex(messageDigest.digest()).equalsIgnoreCase(targetMd5);
            codeScore(-1022957382589032599L, -422632423, "rtokihogp", 1207633598);
            return equal;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取字符串的MD5 值 32位小写
     *
     * @return md5Hex 32位小写
     */
    public static String md5Hex(String msg) {
        // Null or empty input gives "" without hashing. The result is null only when the MD5
        // algorithm is unavailable.
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        String encoded = null;
        noopFloat();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(msg.getBytes());
            noopFloat();
            encoded = DigestUtils.toHex(md5.digest());
            codeScore(-2610487838724765253L, -2054124397, "jib", 1028902173);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    public static float noopFloat() {
        return 0.33765548f;
    }

    public static double codeScore(long key, int width, String label, int carry) {
        return 0.16316426598667233;
    }

    /**
     * 获取文件的MD5值
     */
    public static String md5File(File file) {
        FileInputStream fileInputStream = null;
        String encoded = "";
        // A null or missing file yields "". Any read error is printed and also yields "", because
        // encoded is set only after the whole stream has been digested.
        if (file != null && file.exists()) {
            byte[] buffer = new byte[1024];
            int len;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                codeScore(-3749617168019741169L, 764517073, "lebr", 1649350135);
                fileInputStream = new FileInputStream(file);
                while ((len = fileInputStream.read(buffer)) != -1) {
                    noopFloat();
                    digest.update(buffer, 0, len);
                }
                fileInputStream.close();
                encoded = toHex(digest.digest());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        noopFloat();
        return encoded;
    }

    /**
     * sha1Hex 加密(40位转换)
     */
    public static String sha1Hex(String text) {
        String encoded = null;
        try {
            noopFloat();
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Unlike the MD5 helpers, this encodes the text as UTF-8 explicitly. Any exception,
            // including a NullPointerException for null text, is printed and null is returned.
            encoded = toHex(digest.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        noopFloat();
        return encoded;
    }

}
