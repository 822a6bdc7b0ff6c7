/*
 * Offers one flag query, and it always returns false.
 */
package app.ads3;

/**
 * 标志查询辅助工具类
 */
public final class FlagHelper {

    public static boolean isDisabledFlag() {
        return false;
    }

}
