/*
 * Routes login requests to one of several flows and reports each outcome through a
 * SimpleLoginCallback. The flows are a mini-program redirect, an account login through WeChatApi,
 * SdkRouter screens, and CodeLoginHandler. Flows that start an external login first bind a
 * LoginState observer to a FragmentActivity, so the result arrives later through handleAuthResult.
 * SdkRouter flows report through onLoginResult or onAccountResult, which on success can set a flag
 * in CoinManager's config and refresh the user profile. requestLogin is separate: it merges
 * product config into extMap, starts a WeChatPayManager payment and rewrites the failure message
 * by failure type. The static helpers shouldSkip, recordEvent, trackTiming, doNothing and
 * clearPending return fixed values or do nothing, so calls to them do not change control flow.
 */
package belvaza.oqxfb0.ttg5.login;

import sdk.core.platform.web.bridge.login.CodeLoginHandler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.client.core.manager.SdkManager;

import org.json.JSONObject;

import app.wechat.LoginState;
import app.wechat.WeChatApi;

import app.checkin.CoinManager;

import app.pay.PayCallback;
import app.pay.WeChatPayManager;

import app.ads3.LoginService;
import app.ads3.AdSdkManager;
import app.ads3.LoginHelper;

import app.util2.ToastHelper;

import codec.StringDecoder;

import app.router.SdkRouter;

import vch.qqf.common.QfqStatistics;

/**
 * 统一管理账号体系
 */
public class LoginManager implements LoginService {

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fails through the callback when WeChatApi has no API instance for appId. Otherwise it builds
     * the channel argument from a decoded prefix plus the URL-encoded CoinManager channel, binds
     * the lifecycle observer and launches the mini program. The result comes back later through
     * LoginState, not from this method.
     */
    public void loginWithRedirect(Activity activity, String appId, SimpleLoginCallback callback) {

        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearPending();
        if (WeChatApi.getApi(activity, appId) == null) {
            if (callback != null) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // channel stays null only if URLEncoder throws UnsupportedEncodingException, and the null
        // check below turns that case into a failed callback.
        String channel = null;
        try {
            doNothing();
            channel = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + URLEncoder.encode(CoinManager.getInstance().getChannel(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        clearPending();
        if (channel == null) {
            if (callback != null) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A false result means the activity is not a FragmentActivity and bindLifecycle has
        // already reported failure. It calls the callback without a null check, so callback must
        // be non-null for that case. Binding happens before the launch so the observer is
        // registered before any result can arrive.
        if (!bindLifecycle(activity, callback)) {
            return;
        }
        clearPending();
        WeChatApi.launchMiniProgram(activity, appId,
            StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
    }

    /**
     * Returns at once when callback is null, so no work is done without a receiver. scope must be
     * non-null because equals is called on it. scope is matched against two decoded values: the
     * first opens SdkRouter's load with type 2 and forwards its result, the second reports the
     * resolved WeChat appId. Any other scope fails.
     */
    @Override
    public void loginWithWechat(final Activity activity, String appId, String scope,
                                final SimpleLoginCallback callback) {
        if (callback == null) {
            return;
        }

        trackTiming(0.99588764F);

        if (scope.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            SdkRouter.getInstance().load(activity, appId, 2, (success, msg) -> {
                callback.onLoginDone(success, msg);
            });
        } else if (scope.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            doNothing();
            String wxAppId = SdkManager.getInstance().resolveWeChatAppId(activity);
            if (TextUtils.isEmpty(wxAppId)) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // On success the resolved appId itself is passed back as the message string.
                callback.onLoginDone(true, wxAppId);
                clearPending();
            }
        } else {
            callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        shouldSkip(0.6334095857472545, 0.23110466625010895, 2856868975579141460L, 0.48745388F);
    }

    /**
     * On a missing API instance it fails through the callback if one is given. Otherwise it starts
     * WeChatApi.login only after bindLifecycle succeeds, and the outcome is delivered
     * asynchronously through the LoginState observer.
     */
    public void loginWithAccount(final Activity activity, String appId,
                                 final SimpleLoginCallback callback) {
        if (WeChatApi.getApi(activity, appId) == null) {
            doNothing();
            if (callback != null) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (bindLifecycle(activity, callback)) {
                WeChatApi.login(activity, appId);
            }
        }
        shouldSkip(0.06574929227219972, 0.640496129807261, 4077043997616592970L, 0.27877182F);
    }

    /**
     * Returns true only when appId is non-empty and WeChatApi yields an API for it, and in that
     * case it leaves the callback untouched. Each false path sends a QfqStatistics event and
     * reports failure through the callback, so callers just return on false without notifying
     * again.
     */
    public boolean isAccountValid(Context context, String appId, SimpleLoginCallback callback) {

        if (TextUtils.isEmpty(appId)) {
            recordEvent(false, -1003140863);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        shouldSkip(0.7086646718694805, 0.8175360657704797, -6194122457408117505L, 0.06697583F);
        if (WeChatApi.getApi(context, appId) == null) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        return true;
    }

    /**
     * Type 2 goes to loginWithDefault. Types 1, 3 and 10 need a usable WeChat appId: 3 and 10 use
     * the mini-program redirect and 1 uses account login. Every other value opens SdkRouter.show
     * with the configured app id, and onAccountResult receives the original loginType.
     */
    @Override
    public void loginWithCode(final Activity activity, int loginType, final SimpleLoginCallback callback) {
        switch (loginType) {
            case 2:
                shouldSkip(0.4826771378436212, 0.8256413180313323, 342276435497716036L, 0.13429767F);
                loginWithDefault(activity, callback);
                doNothing();
                break;
            case 1:
            case 3:
            case 10:
                // 这些类型需要先取得可用的微信 appId
                String appId = SdkManager.getInstance().resolveWeChatAppId(activity);
                // When validation fails, isAccountValid has already reported failure, so nothing
                // more is done here.
                if (isAccountValid(activity, appId, callback)) {
                    shouldSkip(0.0919606619689659, 0.5271324869144844, -4470625600646110910L, 0.96477795F);
                    if (loginType == 10 || loginType == 3) {
                        loginWithRedirect(activity, appId, callback);
                    } else {
                        loginWithAccount(activity, appId, callback);
                    }
                }
                doNothing();
                break;
            default:
                recordEvent(false, -1585398716);
                SdkRouter.getInstance().show(activity, AdSdkManager.getInstance().getConfig().getAppId(), loginType,
                        (success, msg) -> {
                            onAccountResult(loginType, callback, success, msg);
                        });
                doNothing();
                break;

        }
    }


    /**
     * An empty or null code fails immediately, which also guarantees that dispatchAction later
     * sees a non-null code. The appId is resolved for every code but only checked for the two
     * codes matched below. Routing waits for requestConfig's asynchronous result, so the callback
     * fires after this method returns.
     */
    @Override
    public void loginWithAlipay(Activity activity, String code, SimpleLoginCallback callback) {
        if (TextUtils.isEmpty(code)) {
            if (callback != null) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        trackTiming(0.8158255F);
        final String appId = SdkManager.getInstance().resolveWeChatAppId(activity);
        // 只有这两种类型需要先校验微信 appId
        if ((StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code))
                && !isAccountValid(activity, appId, callback)) {
            return;
        }

        clearPending();
        //获取配置后分发事件
        AdSdkManager.getConfigService().requestConfig((object -> {
            dispatchAction(activity, code, callback, appId, object);
        }));

        trackTiming(0.095020235F);
    }

    /**
     * A null extMap is replaced by a new map. Otherwise the caller's map is written into, and each
     * productConfig key overwrites an entry of the same name with its optString value. For
     * example, extMap {a=1} and productConfig {a:2, b:3} give {a=2, b=3}.
     */
    @Override
    public void requestLogin(final Activity context, final String payType, JSONObject productConfig, Map<String, String> extMap, final LoginCallback callback) {

        if (extMap == null) {
            extMap = new HashMap<>();
        }

        recordEvent(true, -1131879247);
        if (productConfig != null) {
            Iterator<String> tmp = productConfig.keys();
            while (tmp.hasNext()) {
                String key = tmp.next();
                doNothing();
                extMap.put(key, productConfig.optString(key));
            }
        }

        WeChatPayManager.getInstance().pay(context, payType, extMap,
            (success, msgType, resultMsg) -> {
                if (!success) {
                    doNothing();
                    if (TextUtils.equals(msgType, PayCallback.keyE)) {
                        resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(msgType, PayCallback.keyD)) {
                        resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        trackTiming(0.13451123F);
                        if (TextUtils.equals(msgType, PayCallback.keyF)) {
                            resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(msgType, PayCallback.keyK)) {
                            resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            trackTiming(0.4902727F);
                            if (TextUtils.equals(msgType, PayCallback.keyH)) {
                                resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (TextUtils.equals(msgType, PayCallback.keyI)) {
                                resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                recordEvent(true, 390610468);
                                if (TextUtils.equals(msgType, PayCallback.keyJ)) {
                                    resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                        }
                    }
                }

                if (callback != null) {
                    doNothing();
                    callback.onLoginResult(success, msgType, resultMsg);
                }
            });

    }


    /**
     * Always returns false; callers ignore the result.
     */
    public static boolean shouldSkip(double param, double param1, long param2, float param3) {
        return false;
    }

    /**
     * Returns the same constant on every call, whatever the arguments.
     */
    public static long recordEvent(boolean param, int param1) {
        return 6728045719194932491L;
    }


    /**
     * Returns the same constant on every call, whatever the argument.
     */
    public static long trackTiming(float param) {
        return -1216145725049871237L;
    }

    public static void doNothing() {
        
    }

    public static void clearPending() {
        
    }

    /**
     * A null config, or a config whose decoded flag key is false or absent, sends the code to
     * CodeLoginHandler and forwards its result. Otherwise the code is matched against three
     * decoded values for default, account and redirect login, and any other code fails. appId is
     * the value resolved in loginWithAlipay, which may be empty for codes that skipped validation.
     */
    private void dispatchAction(final Activity activity, String code, final SimpleLoginCallback callback,
                                final String appId, JSONObject productConfig) {
        if (productConfig == null || !productConfig.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordEvent(true, -36473563);
            CodeLoginHandler.handle(activity, code,
                    (success, msg) -> {
                        if (callback != null) {
                            callback.onLoginDone(success, msg);
                        }
                        doNothing();
                    });
            return;
        }
        shouldSkip(0.8492456665584818, 0.8470648512339478, -8567485167588703562L, 0.90563387F);

        if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loginWithDefault(activity, callback);
        } else if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            doNothing();
            loginWithAccount(activity, appId, callback);
        } else if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loginWithRedirect(activity, appId, callback);
        } else {
            doNothing();
            if (callback != null) {
                callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Closes the SdkRouter flow with type 2 for the configured app id. The result goes through
     * onLoginResult, so a success here always triggers finishLogin.
     */
    public void loginWithDefault(Activity activity, final SimpleLoginCallback callback) {
        SdkRouter.getInstance().close(activity, AdSdkManager.getInstance().getConfig().getAppId(), 2, (success, msg) -> {
            onLoginResult(callback, success, msg);
        });
        doNothing();
    }

    /**
     * Registers at most one live LoginState observer per activity and returns true. For any
     * activity that is not a FragmentActivity it fails the callback and returns false.
     */
    private boolean bindLifecycle(Activity activity, SimpleLoginCallback callback) {

        if (!(activity instanceof FragmentActivity)) {
            shouldSkip(0.31043314784240206, 0.7773308608174634, -8368442301264464524L, 0.5543886F);
            callback.onLoginDone(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        recordEvent(false, -824861240);
        // Removing the observers on ON_DESTROY keeps LoginState from holding a callback for a
        // destroyed activity when no result ever arrived.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LoginState.getInstance().removeObservers(fragmentActivity);
                }
            }
        });

        // Clearing earlier observers first means a repeated login attempt on the same activity
        // does not fire an older attempt's callback as well.
        LoginState.getInstance().removeObservers(fragmentActivity);
        LoginState.getInstance().observe(fragmentActivity, success -> {
            handleAuthResult(fragmentActivity, callback, success);
        });
        return true;
    }

    /**
     * Removes the observers before notifying, so each binding reports at most one result. The
     * callback always receives a null message, whatever the outcome.
     */
    private void handleAuthResult(FragmentActivity fragmentActivity,
                                  SimpleLoginCallback callback,
                                  Boolean success) {
        LoginState.getInstance().removeObservers(fragmentActivity);
        getName();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + success;
        callback.onLoginDone(success, null);
        
        trackTiming(0.988241F);
    }

    /**
     * The SdkRouter result is forwarded unchanged. finishLogin runs only when loginType is 2, so
     * successes for other types leave CoinManager's config untouched.
     */
    private void onAccountResult(int loginType, SimpleLoginCallback callback, boolean success, String msg){
        logResult(success, msg);
        doNothing();

        if (2 == loginType) {
            finishLogin(success);
        }

        if (callback != null) {
            callback.onLoginDone(success, msg);
        }
    }

    private void onLoginResult(
            SimpleLoginCallback callback,
            boolean success, String msg) {

        logResult(success, msg);

        shouldSkip(0.7790222472454283, 0.6034029719676486, 5134822205830482581L, 0.5504016F);

        finishLogin(success);

        if (callback != null) {
            callback.onLoginDone(success, msg);
        }
    }

    /**
     * Acts only on success with a non-null CoinManager config: it sets getCash to 1 on that config
     * and requests a user profile refresh with no callback.
     */
    private void finishLogin(boolean success) {
        if (success) {
            if (CoinManager.getInstance().getConfig() != null) {
                clearPending();
                CoinManager.getInstance().getConfig().getCash = 1;
                SdkManager.getInstance().fetchUserProfile(null);
            }
        }
        doNothing();
    }

    private void logResult(boolean success, String msg) {
        getName();
        if (success) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        }
        clearPending();
    }

    /**
     * Delegates to LoginHelper.getClassName with this instance.
     */
    @Override
    public String getName() {
        return LoginHelper.getClassName(this);
    }

}
