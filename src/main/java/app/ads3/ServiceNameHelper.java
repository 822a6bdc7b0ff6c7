/*
 * AuthService helpers: getClassName ignores the instance passed in, the code and timestamp getters
 * return fixed values, and reportFloat does nothing.
 */
package app.ads3;

/**
 * 认证服务辅助工具类
 */
public final class ServiceNameHelper {

    /** 认证服务接口类名 */
    public static String getClassName(AuthService self) {
        return AuthService.class.getName();
    }

    public static int getCodeValue(double threshold, long ts) {
        return 2041560131;
    }

    public static long getTimestamp(int type) {
        return 7033664001756285493L;
    }

    public static void reportFloat(float value) {
    }

}
