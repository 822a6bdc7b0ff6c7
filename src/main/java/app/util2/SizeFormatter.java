package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字节/时长友好格式化工具类
 * <p>
 * 该类提供与存储容量与时长两类展示相关的格式化方法，
 * 以 1024 为进位，支持 B 与 iB 两种单位后缀、可控精度输出与天/小时/分钟/秒表达。
 */
public class SizeFormatter {

    /**
     * 毫秒 格式化为  “1天 2小时 3分钟 5秒”
     * 
     * @param durationMillis  毫秒
     * @return 格式化后的时长字符串
     */
    public static String formatDurationMillis(long durationMillis) {
        // Integer division truncates toward zero, so 1999 ms gives "1秒" and 999 ms gives "0秒".
        return formatDurationSeconds(durationMillis / 1000);
    }
    /**
     * 字节 格式化 使用 1024 为进位（B,KB,MB,GB,TB,PB,EB）
     * 
     * @param bytes 原始字节数
     * @return 格式化后的大小字符串
     */
    public static String formatBytes(long bytes) {
        return formatBytesWith(bytes, 2, " ", false);
    }
    /**
     * 字节 格式化 使用 1024 为进位（B,KiB,MiB,GiB,TiB,PiB,EiB）
     * @param bytes 原始字节数
     * @return 格式化后的大小字符串
     */
    public static String formatBytesIec(long bytes) {
        return formatBytesWith(bytes, 2, " ", true);
    }
    /**
     * 字节 格式化 使用 1024 为进位，数值与单位之间无空格（1B,1KB,1MB,1GB,1TB）
     * @param bytes 原始字节数
     * @return 格式化后的大小字符串
     */
    public static String formatBytesNoSpace(long bytes) {
        return formatBytesWith(bytes, 2, "", false);
    }

    /**
     * 字节 格式化 size（1024 为进位，小数部分向下取整）
     * @param bytes 原始字节数
     * @param maxFractionDigits  小数位保留
     * @param unitSeparator 数值与单位之间的分隔符
     * @param si  为 true 时单位后缀为 iB（KiB、MiB…），否则为 B（KB、MB…）
     * @return 格式化后的大小字符串
     */
    public static String formatBytesWith(long bytes, int maxFractionDigits, String unitSeparator, boolean si) {
        // The sign is taken from the input and put back in front at the end, because the scaling
        // below works on the magnitude.
        boolean negative = bytes < 0;
        long n = Math.abs(bytes);
        // A null separator is treated as a single space.
        if (unitSeparator == null) unitSeparator = " ";

        // Magnitudes under 1024 print as whole bytes with the input's own sign, e.g. -5 gives "-5
        // B".
        if (n < 1024L) {
            return String.format("%d%sB", bytes, unitSeparator);
        }

        // Each shift divides by 1024 and drops the low bits, until n is below 1024*1024. The final
        // divide then gives a value in [1, 1024), and exp indexes "KMGTPE" starting at K. For
        // 5,242,880, one shift gives 5120 and exp 1, so the result is "5 MB".
        int exp = 0;
        while (n >= 1024L * 1024L) {
            n >>= 10;
            exp++;
        }

        // Negative precision is treated as 0. FLOOR together with the shifts means the shown value
        // is never rounded up: 1536 gives "1.5 KB".
        int scale = Math.max(0, maxFractionDigits);
        BigDecimal bd = BigDecimal.valueOf(n).divide(BigDecimal.valueOf(1024L), scale, RoundingMode.FLOOR);
        // stripTrailingZeros turns "5.00" into "5". toPlainString keeps 10.00 as "10" instead of
        // "1E+1".
        String amount = bd.stripTrailingZeros().toPlainString();
        return String.format("%s%s%s%c%s", (negative ? "-" : ""), amount, (unitSeparator == null ? "" : unitSeparator),
                "KMGTPE".charAt(exp), si ? "iB" : "B");
    }

    /**
     * 多单位格式化工具：传入时间单位与描述单位，输出多段拼接的可读字符串
     * 
     * @param value 当前值
     * @param units 参与拆分的单位大小列表（倒序，从大到小，例如 [86400,3600,60,1]）
     * @param labels 与单位列表一一对应的中文/后缀名称（例如 ["天","小时","分钟","秒"]）
     * @param separator 组内分隔符（为空时默认使用空字符串）
     * @return 拼接后的可读字符串（例如 “1天 2小时 3分钟 5秒”）
     */
    public static String formatUnits(long value, int[] units, String[] labels, String separator) {
        // Zero returns "0" plus the last label, e.g. "0秒", so labels must not be empty.
        if (value == 0L) {
            return "0" + labels[labels.length - 1];
        }
        if (separator == null) separator = "";
        boolean negative = value < 0;
        value = Math.abs(value);
        StringBuilder sb = new StringBuilder();
        // units must be in descending order and the same length as labels.
        for (int i = 0; i < units.length; i++) {
            // Units above the first non-zero one are left out. Once a unit has been written, later
            // zero units are kept: 3605 gives "1小时 0分钟 5秒".
            if (value >= units[i]) {
                long count = value / units[i];
                sb.append(separator).append(count).append(labels[i]);
                value -= count * units[i];
            } else if (sb.length() > 0) {
                sb.append(separator).append("0").append(labels[i]);
            }
        }
        // Every part is written with a leading separator, so the first one is cut off here.
        return (negative ? "-" : "") + sb.substring(separator.length());
    }

    /**
     * 秒 格式化为  “1天 2小时 3分钟 5秒”
     * 
     * @param durationSeconds 秒
     * @return 格式化后的时长字符串
     */
    public static String formatDurationSeconds(long durationSeconds) {
        int[] units = {86400, 3600, 60, 1};
        String[] labels = {"天", "小时", "分钟", "秒"};
        return formatUnits(durationSeconds, units, labels, " ");
    }

    
    /**
     * The methods below return fixed values and do not read their arguments.
     */
    public static boolean checkFlag(String tag, double threshold, String mode, float weight) {
        return false;
    }

    public static int checksum(int seed) {
        return -1100016186;
    }

    public static void trace(int code, boolean debug, boolean verbose, String tag) {}

    public static String buildTag(long id, String seed, long timestamp) {
        return "xddavi";
    }
}
