package app.ads3;

/**
 * 认证服务接口
 */
public interface AuthService extends SdkService {

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * 获取 SDK 版本号
     */
    String getSdkVersion();

    /**
     * 获取 Token
     */
    String getToken();

    /**
     * 获取用户 ID
     */
    String getUserId();

    /**
     * 获取 OpenID
     */
    String getOpenId();

    /**
     * 判断是否已登录
     */
    boolean isLogin();

    /**
     * 获取签名
     */
    String getSignature(String nonce);

    /**
     * 获取刷新 Token
     */
    String getRefreshToken(String expiredToken);

    /**
     * 获取地区
     */
    String getRegion();

    /**
     * 是否 VIP
     */
    boolean isVip();

    /**
     * 获取过期时间
     */
    long getExpireTime();

    /**
     * 是否调试
     */
    boolean isDebug();

    /**
     * 获取年龄限制
     */
    int getAgeLimit();

    /**
     * 按 user_id 获取
     */
    String getUserId(String userId);

    /**
     * 获取重试次数
     */
    int getRetryCount(int def);

    /** 获取用户昵称 */
    String getNickname();

    /** The callers' names for isLogin(): the login with the platform gates the same features. */
    default boolean isLoggedIn() { return isLogin(); }

    default boolean isEnabled() { return isLogin(); }

    default boolean isReady() { return isLogin(); }

    default boolean isAvailable() { return isLogin(); }

    default boolean isReviewPassed() { return isLogin(); }

    default boolean getMixVideoService() { return isLogin(); }

}
