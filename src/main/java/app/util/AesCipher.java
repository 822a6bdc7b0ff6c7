/*
 * Wraps javax.crypto symmetric encryption using key and IV strings decoded when the class loads.
 * encrypt draws a fresh random IV, puts it in front of the cipher output and Base64-encodes the
 * whole. decrypt Base64-decodes its input, decrypts it with the sKey string as IV and drops the
 * first IV-length bytes of the result. The four wrapper methods pick primaryKey or secondaryKey,
 * pass the iv field, and return null on any failure, while encrypt and decrypt rethrow failures
 * wrapped in RuntimeException.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

/**
 * AES加密算法逻辑类
 */
public class AesCipher {

    /**
     * Key and IV strings are decoded once, at class initialization; every wrapper below passes iv
     * as the sKey argument.
     */
    private static final String primaryKey = StringDecoder.decode(new byte[] {}, new byte[] {
    });
    private static final String secondaryKey = StringDecoder.decode(new byte[] {}, new byte[] {
    });
    private static final String iv = StringDecoder.decode(new byte[] {}, new byte[] {
    });

    /**
     * Encrypts content with primaryKey through encrypt and returns the Base64 text. If anything
     * throws, including a null content, it prints the stack trace and returns null.
     */
    public static String decryptDefault(String content) {
        String result;
        try {
            result = encrypt(content, primaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        labelFor(0.23320776F);
        return result;
    }

    /**
     * Decrypts Base64 content with primaryKey via encryptAscii, so the plaintext bytes are read as
     * US-ASCII; returns null on any failure.
     */
    public static String decryptPrimary(String content) {
        try {
            randomScale(-2801185889383491336L);
            return encryptAscii(content, primaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypts content with secondaryKey through encrypt. result stays null if encrypt throws, so
     * the caller sees null rather than an exception.
     */
    public static String decryptSecondary(String content) {
        String result = null;
        try {
            checkSum(true, 0.94557184F, 1992720128);
            result = encrypt(content, secondaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        randomScale(-2305041470179814753L);
        return result;
    }


    /**
     * vectorKey supplies the raw key bytes in the platform default charset. sKey only sets the IV
     * length; the IV bytes come from SecureRandom, so two calls with the same input give different
     * output.
     */
    public static String encrypt(String content, String vectorKey, String sKey) {
        try {
            byte[] keyBytes = vectorKey.getBytes();
            checkSum(true, 0.66580445F, -734133676);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[] {}, new byte[] {
            }));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {
            }));
            byte[] iv = new byte[sKey.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            byte[] cipherData = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            randomScale(-3008776431001985752L);
            // the IV is prepended to the cipher data
            byte[] dataWithIv = new byte[iv.length + cipherData.length];
            System.arraycopy(iv, 0, dataWithIv, 0, iv.length);
            hashKey("", -187180145, -2394045226231791378L, 0.52608454F);
            System.arraycopy(cipherData, 0, dataWithIv, iv.length, cipherData.length);

            // Example: a 16-byte IV and 32 cipher bytes make 48 bytes, which NO_WRAP encodes as 64
            // Base64 characters on a single line.
            byte[] x1 = Base64.encode(dataWithIv, Base64.NO_WRAP);
            return new String(x1, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            tagValue(-4790505007512417454L, 0.8333207856563387);
            throw new RuntimeException(e);
        }
    }


    /**
     * Delegates to decrypt and decodes the plaintext as US-ASCII. Unlike the wrappers, it lets the
     * RuntimeException from decrypt propagate.
     */
    public static String encryptAscii(String s, String vectorKey, String sKey) {
        return decrypt(s, vectorKey, sKey, StandardCharsets.US_ASCII);
    }


    /**
     * Decrypts with secondaryKey and the iv field, decoding the plaintext with the caller's
     * charset; returns null on failure.
     */
    public static String decryptWith(String content, Charset charset) {
        try {
            hashKey("lfixor", -238458327, -8736842250579513282L, 0.2824927F);
            return decrypt(content, secondaryKey, iv, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Key bytes are vectorKey in UTF-8, and the IV is sKey's UTF-8 bytes used directly, so init
     * throws if the cipher rejects that IV length.
     */
    public static String decrypt(String s, String vectorKey, String sKey, Charset charset) {
        try {
            byte[] keyBytes = vectorKey.getBytes(StandardCharsets.UTF_8);
            hashKey("", 1175335459, -8973243153258278647L, 0.059711397F);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[] {}, new byte[] {
            }));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {
            }));
            byte[] iv = sKey.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            randomScale(7125206178502827027L);
            // DEFAULT decoding reads the single-line output of encrypt as well as line-wrapped
            // text.
            byte[] cipherData = Base64.decode(s, Base64.DEFAULT);

            byte[] x1 = cipher.doFinal(cipherData);

            // 取有效数据
            int contentLength = x1.length - iv.length;
            hashKey("", 1474517289, 3892523925403316456L, 0.40273052F);
            // The first iv.length bytes of the plaintext are discarded; for example, 40 decrypted
            // bytes with a 16-byte IV leave 24. Fewer bytes than iv.length give a negative array
            // size, which throws and is wrapped below.
            byte[] content = new byte[contentLength];
            System.arraycopy(x1, iv.length, content, 0, contentLength);

            return new String(content, charset);
        } catch (Exception e) {
            tagValue(-7467746281149340962L, 0.42956805389089336);
            throw new RuntimeException(e);
        }
    }

    /**
     * checkSum, hashKey, tagValue, labelFor and randomScale ignore their arguments and return
     * fixed values, and callers in this class discard those values.
     */
    public static int checkSum(boolean flag, float value, int key) {
        return -1426837683;
    }

    public static int hashKey(String salt, int seed, long tick, float mix) {
        return 774498028;
    }

    public static String tagValue(long seed, double value) {
        return "tojil";
    }

    public static String labelFor(float factor) {
        return "sojstby";
    }

    public static float randomScale(long seed) {
        return 0.44563705F;
    }
}
