/*
 * Low-level byte helpers: hex and Base64 encoding, random nonces drawn from one lazily created
 * shared SecureRandom, and conversion of primitives into byte arrays that concat can join. The
 * nonce methods go through getRandom, which builds the generator on first use under double-checked
 * locking on the volatile field. Multi-byte conversions put the low byte first.
 */
package app.codec;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * 字节工具类，提供各种字节操作
 */
public class ByteUtils {
    /**
     * Indexed by a 4-bit value 0..15; index 10 gives 'A', so hex output is uppercase.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转十六进制字符串
     */
    public static String toHex(byte[] bytes) {
        // Two characters per byte, so an empty array gives an empty string and a null array throws
        // NullPointerException here.
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0..255, so byte -1 becomes 255 and prints as FF;
            // unmasked, v >>> 4 would index far past the table. Byte 0x3C gives high nibble 3 and
            // low nibble 12, i.e. "3C".
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_DIGITS[v >>> 4];
            hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    // 安全随机数生成器单例
    // volatile 关键字确保多线程环境下的可见性
    public static volatile SecureRandom random;

    /**
     * 获取安全随机数生成器实例
     * 使用双重检查锁定模式确保线程安全的单例实现
     *
     * @return SecureRandom 安全随机数生成器实例
     */
    public static SecureRandom getRandom() {
        // 一次检查：如果随机数生成器已初始化，直接返回
        if (random != null) {
            return random;
        }

        // 同步块，防止多个线程同时创建实例
        synchronized (ByteUtils.class) {
            // 二次检查：确保在同步块内仍然为空时才创建实例
            if (random == null) {
                // Re-checked inside the lock so two threads that both passed the first check still
                // create only one instance; volatile lets readers outside the lock see the
                // finished object.
                random = new SecureRandom();
            }
        }

        // 返回创建好的随机数生成器实例
        return random;
    }



    /**
     * 生成4字节随机数
     */
    public static byte[] randomFourBytes() {
        byte[] nonce = new byte[4];
        // Each call returns a new array, so callers may keep or change it freely.
        getRandom().nextBytes(nonce);
        return nonce;
    }

    /**
     * 生成2字节随机数
     */
    public static byte[] randomTwoBytes() {
        byte[] nonce = new byte[2];
        getRandom().nextBytes(nonce);
        return nonce;
    }

    /**
     * Base64 编码（无填充、不换行）
     */
    public static String toBase64(byte[] data) {
        // The flags drop trailing '=' and line breaks, so 3 bytes yield 4 characters and 4 bytes
        // yield 6 instead of 8.
        return Base64.encodeToString(data, Base64.NO_PADDING | Base64.NO_WRAP);
    }
    /**
     * The first pass sums all lengths; the second copies the arrays in order. With no arguments it
     * returns null, and a null element throws NullPointerException.
     */
    public static byte[] concat(byte[] ...arrays)
    {
        byte[] arr=null;
        int arraySize=0, arraySizeSum=0;
        byte[] array;
        for(int i=0,length=arrays.length;i<length;i++)
        {
            array=arrays[i];
            arraySizeSum+=array.length;
        }

        for (int i = 0, length = arrays.length; i < length; i++) {
            array = arrays[i];
            if (arr==null) {
                // copyOf copies the first array and pads it with zeros to the full size, e.g.
                // {1,2} then {3} gives total 3, {1,2,0}, then 3 written at offset 2.
                arr = Arrays.copyOf(array, arraySizeSum);
                arraySize=array.length;
            } else {
                System.arraycopy(array, 0, arr, arraySize, array.length);
                arraySize+=array.length;
            }
        }
        return arr;
    }

    public static byte[] intToBytes(int i){
        // 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        return new byte[]{(byte)i,(byte)(i>>8),(byte)(i>>16),(byte)(i>>24)};
    }


    public static byte[] charToBytes(char i){
        // The cast keeps only the low 8 bits, so char 0x0141 becomes byte 0x41; ASCII characters
        // map unchanged.
        return new byte[]{(byte)i};
    }

    public static byte[] byteToBytes(byte i){
        return new byte[]{(byte)i};
    }

    public static byte[] charsToBytes(char i,char i2){
        // Each char is cut to its low byte, kept in argument order.
        return new byte[]{(byte)i,(byte)i2};
    }

    public static byte[] shortToBytes(short i){
        return new byte[]{(byte)i,(byte)(i>>8)};
    }

    // int、short 和 long 的转换均为小端序（低字节在前）
    public static byte[] longToBytes(long l){
        // 1L gives {1, 0, 0, 0, 0, 0, 0, 0}; the arithmetic shifts keep the sign bits out of the
        // kept bytes.
        return new byte[]{(byte)l,(byte)(l>>8),(byte)(l>>16),(byte)(l>>24),(byte)(l>>32),(byte)(l>>40),(byte)(l>>48),(byte)(l>>56)};
    }
}
