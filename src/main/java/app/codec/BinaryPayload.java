/*
 * Wraps a byte array and renders it as uppercase hex or unpadded, unwrapped Base64 through
 * ByteUtils.
 */
package app.codec;

/**
 * 二进制数据容器，提供十六进制和Base64两种编码输出。
 */
public class BinaryPayload {

    /**
     * The caller's own array, not a copy, so later writes to it change what toHex and toBase64
     * return.
     */
    public final byte[] bytes;

    /** 版本号 */
    public static final byte VERSION = 0x01;
    /** 前缀 */
    public static final String PREFIX = "EX";

    public BinaryPayload(byte[] bytes) {
        this.bytes = bytes;
    }

    public final String toHex() {
        return ByteUtils.toHex(bytes);
    }

    public final String toBase64() {
        return ByteUtils.toBase64(bytes);
    }
}
