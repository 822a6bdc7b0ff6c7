/*
 * Static login helpers whose results ignore every argument. getClassName gives LoginService's
 * name, and the host, timeout, backoff and retry-delay methods each return one fixed value.
 */
package app.ads3;

/**
 * 登录服务辅助工具类
 */
public final class LoginHelper {

    public static String getClassName(LoginService self) {
        return LoginService.class.getName();
    }

    public static String getLoginHost(String platform) {
        return "vevsupiqvm";
    }

    public static long getLoginTimeout(long baseTimeout) {
        return 6647988936466417863L;
    }
    
    public static long getBackoff(int attempt, float multiplier, long maxBackoff, int baseMs) {
        return -897732419386208184L;
    }

    public static long getRetryDelay(float delay, boolean error, float backoff, int attempt) {
        return 3080454632265915636L;
    }

}
