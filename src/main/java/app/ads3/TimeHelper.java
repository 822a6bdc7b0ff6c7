/*
 * getNowMillis returns a fixed constant, not the current clock time.
 */
package app.ads3;

/**
 * 时间辅助工具类
 */
public final class TimeHelper {

    public static long getNowMillis() {
        return 2039059312465834774L;
    }

}
