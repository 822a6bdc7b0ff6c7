package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 * 提供日期时间相关的常用操作方法
 */
public class DateHelper {

    // 日期格式常量
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * 根据日期和周期开始日期计算完整周期时间范围
     * @param originDate 计算的基准时间
     * @param periodStartDay 周期开始日期（1-31）
     * @param resetTime 是否将时间设置为当天开始和结束
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     * 
     * 结束时间必须 >= 开始时间
     * 如果开始日期 <= 当前日期，开始日期在当前日期同一个月
     * 如果开始日期 > 当前日期，开始日期在当前日期的上个月
     * 如果结束月份没有开始日对应的日期，结束日期就是该月最后一天
     */
    public static long[] computePeriodRange(Date originDate, @IntRange(from = 1, to = 31) int periodStartDay, boolean resetTime) {
        // All calendars use the default time zone and locale.
        Calendar cal = Calendar.getInstance();
        cal.setTime(originDate);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        int currentDay = cal.get(Calendar.DAY_OF_MONTH);


        // The start day is on or before the origin's day, so the period began this month. With
        // origin Jan 20 and start day 15, the range is Jan 15 to Feb 14.
        if (periodStartDay <= currentDay) {
            // 开始日期 <= 当前日期
            // 开始日期在当前日期这个月
            cal.set(Calendar.DAY_OF_MONTH, periodStartDay);
            start.setTime(cal.getTime());
            // 结束日期在当前日期的下个月然后 -1
            end.setTime(cal.getTime());
            // Adding a month clamps to the next month's length.
            end.add(Calendar.MONTH, 1);
            int maxEndDay = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the next month is shorter than the start day, the clamped day is already its last
            // day, so it is kept rather than reduced by one. With start day 31 from Jan 31, the
            // end is Feb 28, not Feb 27.
            if (maxEndDay < periodStartDay) {
                end.set(Calendar.DAY_OF_MONTH, maxEndDay);
            } else {
                end.add(Calendar.DAY_OF_MONTH, -1);
            }
            //如果下个月没有开始日对应的日期，结束日期就是下个月最后一天

        } else {
            // 开始日期 > 当前日期
            // 开始日期在当前日期上个月
            // 结束日期在当前日期这个月 -1

            end.setTime(cal.getTime());
            int endMax = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Here the start day is greater than the origin's day, so it is at least 2, and the
            // day before it is never 0.
            int endDay = endMax >= periodStartDay ? periodStartDay - 1 : endMax;
            end.set(Calendar.DAY_OF_MONTH, endDay);
            //如果这个月没有开始日对应的日期，结束日期就是这个月最后一天

            start.setTime(end.getTime());
            // The start is derived from the end, one month back.
            start.add(Calendar.MONTH, -1); // 回到上个月
            int maxStartDay = start.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If that month lacks the start day, the period starts on the 1st of the end's month.
            // With start day 31 and origin Mar 10, the range is Mar 1 to Mar 30.
            if (maxStartDay < periodStartDay) {
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                start.set(Calendar.DAY_OF_MONTH, periodStartDay);
            }
        }

        // Without resetTime, both ends keep the origin's time of day.
        if (resetTime){
            // 设置时间为当天开始和结束
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{
                start.getTimeInMillis(),
                end.getTimeInMillis()
        };
    }
    /**
     * 根据日期计算上个周期时间范围
     * @param originDate 计算的基准时间
     * @param periodStartDay 周期开始日期（1-31）
     * @param resetTime 是否将时间设置为当天开始和结束
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     *
     * 结束时间必须 >= 开始时间
     * 如果上个月没有开始日对应的日期，开始日期为下个月 1 日
     */
    public static long[] computeLastPeriodRange(Date originDate, @IntRange(from = 1, to = 31) int periodStartDay, boolean resetTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(originDate);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        int currDay = cal.get(Calendar.DAY_OF_MONTH);
        // On the start day itself, the day before is the last day of the previous period.
        if (currDay == periodStartDay){
            //周期的开头，即特殊的周期
            /**
             * 比如 当前 1号，重置日 1号
             */
            //计算上个周期。。。。
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }else if (currDay > periodStartDay) {
            /**
             * 比如 当前 3号，重置日 1号
             * 
             * 上周期是
             * 上个月 1号 --  上个月最后一天
             */
            // 结束日期一直在当前这个月
            cal.set(Calendar.DAY_OF_MONTH, periodStartDay - 1);
        } else {
            /**
             * 比如 当前 1月10号，重置日 15号
             * 
             * 上周期是
             * 11月15 --  12月 14号
             */
            // 结束日期在当前这个月往前 1个月 
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // Moving back from day 1 never clamps, so the maximum read next belongs to the
            // intended month.
            cal.add(Calendar.MONTH, -1);
            int month = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If that month is shorter than the start day, the previous period ends on its last
            // day. From Jan 10 with start day 15, the end is Dec 14 and the start is Nov 15.
            int day = periodStartDay > month ? month : periodStartDay - 1;
            cal.set(Calendar.DAY_OF_MONTH, day);
        }


        end.setTime(cal.getTime());

        // 开始日期为上个月
        start.setTime(cal.getTime());
        // The start is one month before the end, or in the end's month when the period starts on day 1.
        if (periodStartDay > 1) {
            start.add(Calendar.MONTH, -1); // 回到上个月
        }
        int maxStartDay = start.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (periodStartDay > maxStartDay) {
            // Day 1 is set before the month is added, so the add cannot clamp.
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, periodStartDay);
        }

        if (resetTime){
            // 设置时间为当天开始和结束
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{
                start.getTimeInMillis(),
                end.getTimeInMillis()
        };
    }
    /**
     * 获取以当前时间为基准的上个周期时间范围
     * @param periodStartDay 周期开始日期（1-31）
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     */
    public static long[] getLastPeriodRange(@IntRange(from = 1, to = 31) int periodStartDay) {
        // Despite the method name, this delegates to the previous-period calculation, with times
        // reset.
        return getRangeForDate(new Date(), periodStartDay);
    }
    /**
     * 获取上个周期时间范围
     * @param originDate 计算的基准时间
     * @param periodStartDay 周期开始日期（1-31）
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     */
    public static long[] getRangeForDate(Date originDate, @IntRange(from = 1, to = 31) int periodStartDay) {
        return computeLastPeriodRange(originDate,periodStartDay,true);
    }
    /**
     * 获取以当前时间为基准的周期时间范围
     * @param periodStartDay 周期开始日期（1-31）
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     */
    public static long[] getCurrentPeriodRange( @IntRange(from = 1,to = 31) int periodStartDay){

        return getPeriodRange(new Date(),periodStartDay);
    }
    /**
     * 获取周期时间范围
     * @param originDate 计算的基准时间
     * @param periodStartDay 周期开始日期（1-31）
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     */
    public static long[] getPeriodRange(Date originDate, @IntRange(from = 1, to = 31) int periodStartDay) {
        return computePeriodRange(originDate,periodStartDay,true);
    }
    /**
     * 获取指定月份中以指定日期开始的周期时间范围
     * @param endMonth 月(1-12)
     * @param periodEndDay 日期（1-31）
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     */
    public static long[] getYearMonthRange(@IntRange(from = 1,to = 12) int endMonth,@IntRange(from = 1,to = 31) int periodEndDay) {
        return computeMonthDayRange(endMonth,periodEndDay,true);
    }

    /**
     * 获取从月初到现在的毫秒时间范围。
     * @return 一个包含两个长整型值的数组：[月初时间戳, 当前时间戳]
     */
    public static long[] getMonthToNow() {
        // The end is "now" in milliseconds. The start is 00:00:00.000 on the 1st of this month in
        // the default time zone.
        long endTime = System.currentTimeMillis();
        Calendar recyclerCalendar = Calendar.getInstance();
        // 设置开始时间为月初
        recyclerCalendar.set(Calendar.DAY_OF_MONTH, 1);
        recyclerCalendar.set(Calendar.HOUR_OF_DAY, 0);
        recyclerCalendar.set(Calendar.MINUTE, 0);
        recyclerCalendar.set(Calendar.SECOND, 0);
        recyclerCalendar.set(Calendar.MILLISECOND, 0);
        long startTime = recyclerCalendar.getTimeInMillis();

        return new long[]{startTime, endTime};
    }
    /**
     * 将 Calendar 时间设置为当天开始
     * @param calendar Calendar 实例
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
    /**
     * 将 Calendar 时间设置为当天结束
     * @param calendar Calendar 实例
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
    /**
     * 判断两个时间戳是否为同一天
     * @param timestamp1 时间戳
     * @param timestamp2 时间戳
     * @return 按 yyyy-MM-dd 格式化后相同时返回 true
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. Days
        // are compared in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);

        String date1 = dateFormat.format(timestamp1);
        String date2 = dateFormat.format(timestamp2);

        return date1.equals(date2);
    }

    /**
     * 获取当天开始时间戳（毫秒）
     * @return 当天 00:00:00 的时间戳
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        // 设置为当天开始
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当天结束时间戳（毫秒）
     * @return 当天 23:59:59 的时间戳
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        // 设置为当天结束
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 格式化当前时间
     * @param format 日期格式字符串，为空时使用 yyyy-MM-dd HH:mm:ss
     * @return 格式化的当前时间字符串
     */
    public static final String formatNow(String format) {
        if (TextUtils.isEmpty(format)) format = DATE_TIME_FORMAT;
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * 将秒数格式化为 mm:ss，负数按 0 处理
     * @param seconds 秒数
     * @return 格式化后的字符串
     */
    public static String formatMinSec(long seconds) {
        if (seconds < 0) seconds = 0;
        // Minutes are not capped at 59: 3725 gives "62:05".
        long min = seconds / 60;
        long sec = seconds % 60;
        return String.format("%02d:%02d", min, sec);
    }


    /**
     * 将 Date 对象格式化为字符串
     * @param date 要格式化的 Date 对象
     * @param format 日期格式字符串
     * @return 格式化后的日期字符串
     */
    public static final String formatDate(Date date, String format) {
        if (date == null) return "";
        // Locale.CHINA fixes month and weekday names regardless of the device locale.
        SimpleDateFormat formater = new SimpleDateFormat(format, Locale.CHINA);
        return formater.format(date);
    }


    /**
     * 将字符串解析为 Date 对象
     * @param format 日期格式字符串
     * @param timeInfo 要解析的时间字符串
     * @return 解析后的 Date 对象，解析失败返回 null
     */
    public static final Date parseDate(String format, String timeInfo) {
        try {
            // A "T" between date and time is replaced by a space, so the format should use a space
            // there. Only ParseException is caught and turned into null. Unlike formatDate, the
            // default locale is used here.
            return new SimpleDateFormat(format).parse(timeInfo.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算指定月份中以指定日期开始的周期时间范围
     * @param month 月(1-12)
     * @param day 周期开始日期（1-31）
     * @param resetTime 是否将时间设置为当天开始和结束
     * @return 包含开始时间戳和结束时间戳的长整型数组 [开始时间, 结束时间]
     */
    public static long[] computeMonthDayRange(@IntRange(from = 1, to = 12) int month,@IntRange(from = 1, to = 31) int day, boolean resetTime) {
        // The range is always in the current year.
        Calendar cal = Calendar.getInstance();

        // 先设置为每个月第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month - 1);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(cal.getTimeInMillis());
        // If the month lacks the day, adding a month from day 1 starts on the next month's 1st.
        // Month 2 with day 30 gives Mar 1 to Mar 29.
        if (day > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            //如果该月没有开始日对应的日期，开始日期为下个月 1 日
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, day);
        }

        Calendar end = Calendar.getInstance();
        end.setTime(cal.getTime());
        end.add(Calendar.MONTH, 1);
        if (day > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            //如果下个月没有开始日对应的日期，结束日期就是下个月最后一天
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // With day 1 this sets day 0, which the lenient Calendar rolls back to the previous
            // month's last day. Month 3 with day 1 gives Mar 1 to Mar 31.
            end.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        if (resetTime){
            // 设置时间为当天开始和结束
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{
                start.getTimeInMillis(),
                end.getTimeInMillis()
        };
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static double adjustFactor(double value) {
        return 0.412910456874626;
    }
}
