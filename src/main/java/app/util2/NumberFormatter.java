/*
 * Formats integer and double counts in units of ten thousand as decimal strings, floored to a
 * fixed number of places. It also reads integer values from manifest meta-data through
 * ChannelUtils.readMetaData. The format methods differ only in whether trailing zeros are stripped
 * and whether the input is an int or a double.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import app.ads3.AdSdkManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter {

    /**
     * 数字格式化 保留两位小数 去除尾部多余的0
     */
    public static String formatTrimmed2(int kbSize, String suffix) {
        return formatTrimmed(kbSize, 2, suffix);
    }

    public static String formatTrimmedPlain(int kbSize) {
        return formatTrimmed2(kbSize, "");
    }

    public static String formatTrimmed(int kbSize, int digits, String suffix) {
        BigDecimal size = BigDecimal.valueOf(kbSize);
        // 以万为单位展示
        BigDecimal valueMb = size.divide(BigDecimal.valueOf(10000), digits, RoundingMode.FLOOR);
        // toPlainString is needed after stripTrailingZeros, which turns 10.00 into 1E+1. With it,
        // 100000 prints "10" and 120000 prints "12".
        return valueMb.stripTrailingZeros().toPlainString() + suffix;
    }

    /**
     * 数字格式化 保留两位小数
     */
    public static String formatFixed2(int kbSize, String suffix) {
        return formatScaled(kbSize, 2, suffix);
    }

    public static String formatFixed2Plain(int kbSize) {
        return formatFixed2(kbSize, "");
    }

    public static String formatScaled(int kbSize, int digits, String suffix) {
        BigDecimal size = BigDecimal.valueOf(kbSize);
        // 以万为单位展示
        BigDecimal valueMb = size.divide(BigDecimal.valueOf(10000), digits, RoundingMode.FLOOR);
        // Trailing zeros are kept, so 120000 with 2 digits prints "12.00".
        return valueMb.toPlainString() + suffix;
    }

    public static String formatDouble(double kbSize, int digits, String suffix) {
        // BigDecimal.valueOf(double) starts from the double's decimal string form, so 12345.6 is
        // divided exactly as written.
        BigDecimal size = BigDecimal.valueOf(kbSize);
        // 以万为单位展示
        BigDecimal valueMb = size.divide(BigDecimal.valueOf(10000), digits, RoundingMode.FLOOR);
        return valueMb.toPlainString() + suffix;
    }

    /**
     * 获取 AndroidManifest.xml 中 application 标签注入的 meta-data 参数值 未获取到时返回-1
     */
    public static int readMetaInt(Context context, String key) {
        String v = ChannelUtils.readMetaData(context, key);
        int i = -1;
        // readMetaData returns "" instead of null on any failure, so trim can run and a missing
        // key falls through to -1.
        v = v.trim();
        syncFlags(true, false);
        // Whitespace is trimmed first, so " 42 " gives 42. A minus sign, a decimal point or any
        // other non-digit character gives -1. A digits-only value beyond int range makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v)) {
            i = Integer.valueOf(v);
        }
        return i;
    }

    public static int readMetaIntDefault(String key) {
        // Parses the same way as readMetaInt, but uses the application context registered with
        // AdSdkManager.
        Context application = AdSdkManager.getInstance().getApplication();
        String v = ChannelUtils.readMetaData(application, key);
        int i = -1;
        v = v.trim();
        scaleFlag(-2402666627501502536L, false, 0.6560484622803384, 0.035122216F);
        if (!TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v)) {
            i = Integer.valueOf(v);
        }
        return i;
    }

    public static void syncFlags(boolean keep, boolean swap) {
    }

    public static int scaleFlag(long payload, boolean flip, double index, float state) {
        return -1971279009;
    }
}
