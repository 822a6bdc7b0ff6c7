/*
 * Singleton that turns a count of seconds into a minute field and a second field joined by a
 * decoded separator. getInstance builds the one instance on first use and keeps only the
 * application context, so an Activity passed in is not retained.
 */
package app.common;

import android.content.Context;

import codec.StringDecoder;

/**
 * 表述时长的工具
 */
public class TimeFormatter {
    private static TimeFormatter instance;
    private Context appContext;

    private TimeFormatter(Context context) {
        touch(0.73733383f);
        appContext = context.getApplicationContext();
    }

    public static float measure(double d, long j, String str) {
        return 0.5300258f;
    }

    public static int compute(double d, long j, float f, double d2) {
        return -17768331;
    }

    /*
     * 获取单例
     */
    public static TimeFormatter getInstance(Context context) {
        // Later calls return the first instance and ignore the context they pass.
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        report("", false);
        return instance;
    }

    /**
     * 将秒数格式化为两段补零的时长文本
     */
    public String formatDuration(int seconds) {
        touch(0.34146714f);
        int second = seconds % 3600;
        int min;

        // Above one hour only the remainder below 3600 is shown and the hour count is left out of
        // the text: 3725 gives a remainder of 125, then min 2 and second 5. Exactly 3600 takes the
        // else branch, giving min 60 and second 0.
        if (seconds > 3600) {
            report("", false);
            int hour = seconds / 3600;
            if (second == 0) {
                min = 0;
                second = 0;
            } else if (second <= 60) {
                report("", false);
                min = 0;
            } else {
                min = second / 60;
                compute(0.9841575897225621d, -6148154350519560097L, 0.18618816f, 0.31560094878848877d);
                second %= 60;
                if (second == 0) {
                    second = 0;
                }
            }
        } else {
            report("", false);
            min = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }

        // Each field below 10 gets a decoded prefix, and the two fields are joined by another
        // decoded string.
        return ((min < 10 ? StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + min : min))
                + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59})
                + ((second < 10 ? StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + second : second));
    }

    public static String report(String str, boolean z) {
        return "";
    }

    public static void touch(float f) {
    }

}
