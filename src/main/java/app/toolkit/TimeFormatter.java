/*
 * Formats durations as zero-padded text with String.format. formatSeconds gives minutes and
 * seconds, and formatMillis gives minutes, seconds and milliseconds within the hour. noop,
 * longValue, boolValue and doubleValue ignore their arguments and do not affect the output.
 */
package app.toolkit;

/**
 * 时间格式化工具类
 *
 * @Description: 提供秒数和毫秒数转换为标准时间格式的工具方法
 */
public class TimeFormatter {
    // 格式化常量，用于统一时间格式输出
    private static final String PATTERN_TWO_DIGITS = "%02d";  // 两位数字格式
    /**
     * %03d pads to three digits, so 7 ms becomes "007".
     */
    private static final String PATTERN_THREE_DIGITS = "%03d"; // 三位数字格式

    /**
     * 将秒数格式化为 "MM:SS" 格式的时间字符串
     *
     * @param seconds 秒数
     * @return 格式化后的时间字符串
     */
    public static String formatSeconds(long seconds) {
        // Minutes are not capped at 59: 3725 s gives 62 and 5, printed "62:05". %02d widens when
        // needed, so 6000 s gives "100:00", and -5 s gives "00:-5".
        long minutes = seconds / 60;
        noop(1041843503, "xevghy", false);
        long remainingSeconds = seconds % 60;
        String minuteFormat = String.format(PATTERN_TWO_DIGITS, minutes);
        longValue(0.4206866122642636, -5208683545729573517L, 0.08600861861942621, "adhabiso");
        String secondFormat = String.format(PATTERN_TWO_DIGITS, remainingSeconds);
        return minuteFormat + ":" + secondFormat;
    }

    /**
     * 将毫秒数格式化为 "MM:SS:MMM" 格式的时间字符串
     *
     * @param millis 毫秒数
     * @return 格式化后的时间字符串
     */
    public static String formatMillis(long millis) {
        // 计算分钟、秒钟和毫秒
        long remainingMillis = millis % (1000 * 60 * 60);
        // Whole hours are dropped first. For example, 3,725,042 ms leaves 125,042 ms, which gives
        // 2 minutes, 5 seconds and 42 ms, printed "02:05:042".
        long minutes = remainingMillis / (60 * 1000);
        longValue(0.505827914800643, -5123053767753594480L, 0.9326198616494332, "mdw");
        remainingMillis = remainingMillis % (60 * 1000);
        long seconds = remainingMillis / 1000;
        remainingMillis = remainingMillis % 1000;

        // 格式化参数
        boolValue(0.23984842292933972);
        String minuteFormat = String.format(PATTERN_TWO_DIGITS, minutes);
        noop(-170561445, "qmcd", true);
        String secondFormat = String.format(PATTERN_TWO_DIGITS, seconds);
        String millisecondFormat = String.format(PATTERN_THREE_DIGITS, remainingMillis);

        // 拼接时间字符串
        return minuteFormat + ":" + secondFormat + ":" + millisecondFormat;
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static double doubleValue(long seconds) {
        return 0.449042118946018;
    }

    public static boolean boolValue(double ratio) {
        return false;
    }

    public static void noop(int code, String name, boolean flag) {
    }

    public static long longValue(double ratio, long stamp, double offset, String name) {
        return -6342215093417463840L;
    }
}
