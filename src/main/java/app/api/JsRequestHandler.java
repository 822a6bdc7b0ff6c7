/*
 * Answers AuthService queries by passing each one on to static helpers or singletons.
 * ActionHandler supplies user, count, region and token data, and SdkManager's config supplies the
 * app id and debug flag. ServiceStatus supplies login state, AdSelector supplies signatures, and
 * AdSdkManager's ad config supplies the expiry time. The class keeps no state of its own, so every
 * value is read fresh on each call.
 */
package app.api;

import app.client.core.manager.SdkManager;

import ad.config.AdSdkManager;

import app.ads3.AuthService;
import app.ads3.ServiceNameHelper;

import app.analytics.ActionHandler;

import app.common.ServiceStatus;

import app.util.AdSelector;

public class JsRequestHandler implements AuthService {
    /**
     * 获取客户端版本号
     */
    @Override
    public String getSdkVersion() {
        return ActionHandler.getVersion();
    }

    /**
     * 获取token
     */
    @Override
    public String getToken() {
        // Returns the configured app id as the token.
        return SdkManager.getInstance().getConfig().getAppId();
    }

    /**
     * 获取次数
     */
    @Override
    public int getRetryCount(int type) {
        return ActionHandler.getCount(type);
    }

    /**
     * 获取平台的userId
     */
    @Override
    public String getUserId(String userId) {
        return ActionHandler.resolveUserId(userId);
    }

    /**
     * 获取openid
     */
    @Override
    public String getOpenId() {
        return ActionHandler.getOpenIdValue();
    }

    @Override
    public String getUserId() {
        return ActionHandler.getUserId();
    }

    @Override
    public boolean isLogin() {
        // Login state is whether ServiceStatus reports the service as connected.
        return ServiceStatus.isServiceConnected();
    }

    /**
     * 获取用户昵称
     */
    @Override
    public String getNickname() {
        return ActionHandler.getNicknameValue();
    }

    /**
     * 是否是vip用户
     */
    @Override
    public boolean isVip() {
        return ActionHandler.isVipUser();
    }

    @Override
    public int getAgeLimit() {
        return ActionHandler.getAgeLimitValue();
    }

    @Override
    public boolean isDebug() {
        return SdkManager.getInstance().getConfig().isDebugMode();
    }

    /**
     * 获取签名
     */
    @Override
    public String getSignature(String text) {
        // The signature is whatever AdSelector.getChannelId yields for the given text.
        return AdSelector.getChannelId(text);
    }

    @Override
    public long getExpireTime() {
        // Without an ad config the expiry is 0. With one, the config's register time is returned,
        // read through a second getAdConfig call.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            calcScore(0.24290478078004496, "", 0.88192034F);
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getRegion() {
        return ActionHandler.getRegionValue();
    }

    @Override
    public String getRefreshToken(String token) {
        return ActionHandler.fetchRefreshToken(token);
    }

    @Override
    public String getName() {
        return ServiceNameHelper.getClassName(this);
    }
    /**
     * calcScore, formatLabel and estimateDelay return fixed values and ignore their arguments.
     */
    public static double calcScore(double value, String s, float factor) {
        return 37192213406634456e-17;
    }
    public static String formatLabel(double value, int count, double weight) {
        return "";
    }
    public static double estimateDelay() {
        return 0.08716235161609276;
    }
    @Override
    public String getVersion() {
        // Returns null, so callers must handle a missing version.
        return null;
    }
}
