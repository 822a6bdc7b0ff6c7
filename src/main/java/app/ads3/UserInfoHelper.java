/*
 * UserService helpers: getClassName returns the interface name, and getUserScore returns one fixed
 * value for any input.
 */
package app.ads3;

/**
 * 用户服务辅助工具类
 */
public final class UserInfoHelper {

    public static String getClassName(UserService self) {
        return UserService.class.getName();
    }

    public static long getUserScore(float min, boolean strict, float max, int base) {
        return 8098904106996352511L;
    }

}
