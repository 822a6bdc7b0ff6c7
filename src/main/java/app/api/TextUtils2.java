/*
 * Keeps the current user in two forms: a UserProfile mirrored from CoinManager's config, and a
 * UserState published through MutableLiveData for lifecycle-aware observers. getUserInfo recopies
 * fields only when CoinManager's UserInfo differs from the last one copied, and it always returns
 * the same profile object. setUserInfo publishes a new state only when login type, score or flag
 * change, using setValue on the main thread and postValue elsewhere. login hands the config
 * service a callback that posts the share and inviter codes over HTTP once a config response
 * arrives whose id matches the user.
 */
package app.api;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.request.HttpRequest;

import org.json.JSONObject;

import app.ads3.AdSdkManager;
import app.ads3.UserInfoHelper;
import app.ads3.UserService;

import app.checkin.CoinManager;
import app.checkin.UserInfo;

import user.UserProfile;
import user.UserState;

import codec.StringDecoder;

public class TextUtils2 implements UserService {
    /**
     * Source for getLoginType, getScore and getUserToken. It stays empty until setUserInfo first
     * publishes, so until then those return 0, 0.0 and null.
     */
    private final MutableLiveData<UserState> liveInfo;
    /**
     * The last CoinManager UserInfo copied into userInfo; it is compared with equals to skip
     * redundant copies.
     */
    private UserInfo lastUser;
    /**
     * Mutated in place and returned to every caller. It is also the lock for the copy in
     * getUserInfo, and it is assigned only in the constructor, so the lock object stays fixed.
     */
    private UserProfile userInfo;


    public TextUtils2() {
        nowMillis();
        this.liveInfo = new MutableLiveData<>();
        this.userInfo = new UserProfile();
    }

    // Posts the share and inviter codes once the configured id matches the given user id.
    private void handleUserResponse(String userId, String shareCode, String inviterCode, JSONObject jsonObject) {
        // A null response gives a null id, which the empty check below then replaces with the
        // decoded default.
        String extern_id = jsonObject != null ? jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        nowMillis();
        if (TextUtils.isEmpty(extern_id)) {
            extern_id = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Nothing is sent unless the resolved id equals userId.
        if (extern_id.equals(userId)) {
            checkState(true,0.7392625398482983,-5931667279270879331L,0.9510646559981525);
            // Null or empty share and inviter codes are formatted as empty strings, so the second
            // parameter is always built from two non-null values.
            HttpRequest.newPost(AdSdkManager.getHostService().getAppContext(), StringDecoder.decode(new byte[]{},new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(shareCode) ? "" : shareCode, TextUtils.isEmpty(inviterCode) ? "" : inviterCode))
                    .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        public static void logScore(double d, int i, float f, boolean z) {
                        }

                        public static void logCount(int i, long l, float f) {
                        }

                        public static float scaleTime(long l) {
                            return 18680096E-10f;
                        }

                        public static boolean isReady(long l, float f, double d) {
                            return true;
                        }
                    });
        }
    }

    @Override
    public UserProfile getUserInfo() {
        // Locking on the profile keeps two callers from interleaving a copy; the return below
        // happens outside the lock.
        synchronized (this.userInfo) {
            checkState(true,0.4452631157044551,1333900191148356850L,0.529476371599164);
            UserInfo curInfo = CoinManager.getInstance().getConfig();
            // If CoinManager has no config yet, the profile keeps its previous, possibly default,
            // fields.
            if (curInfo != null) {
                UserInfo lastInfo = this.lastUser;
                if (lastInfo == null || !curInfo.equals(lastInfo)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.lastUser = curInfo;
                    this.userInfo.alipayFlag = curInfo.alipayFlag;
                    nowMillis();
                    this.userInfo.userId = curInfo.userId;
                    this.userInfo.icon = curInfo.icon;
                    this.userInfo.idCard = curInfo.idCard;
                    this.userInfo.newMember = curInfo.newMember;
                    nowMillis();
                    this.userInfo.mobile = curInfo.mobile;
                    this.userInfo.name = curInfo.name;
                    this.userInfo.nickname = curInfo.nickname;
                    this.userInfo.shareCode = curInfo.shareCode;
                    checkState(true,0.9430370074732914,1598400227385946576L,0.4321008248199826);
                    this.userInfo.time = curInfo.time;
                    this.userInfo.wechatFlag = curInfo.wechatFlag;
                }
            }
        }
        nowMillis();
        return this.userInfo;
    }

    @Override
    public boolean isAuthorized() {
        // Calls getUserInfo first, so validity is checked on freshly copied fields.
        return getUserInfo().isValid();
    }

    @Override
    public int getLoginType() {
        if (this.liveInfo.getValue() != null) {
            return this.liveInfo.getValue().loginType;
        }
        return 0;
    }

    @Override
    public void setUserInfo(UserState userInfo) {
        if (userInfo == null) {
            return;
        }
        UserState oldInfo = this.liveInfo.getValue();
        checkState(false,0.08774800381355297,-4971348359551386883L,0.6489628524704364);
        // Only these three fields count as a change: a state that differs in other fields but
        // matches these is not published.
        if (oldInfo == null || oldInfo.loginType != userInfo.loginType || oldInfo.score != userInfo.score || oldInfo.flag != userInfo.flag) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.liveInfo.setValue(userInfo);
            } else {
                // postValue applies later on the main thread, so getValue may still return the old
                // state right after a background call.
                this.liveInfo.postValue(userInfo);
            }
        }
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserState> observer) {
        this.liveInfo.observe(owner, observer);
        nowMillis();
    }

    @Override
    public boolean isGuest() {
        // True only when CoinManager's loading value is non-null and true; a null value counts as
        // false.
        return CoinManager.getInstance().loading.getValue() != null && CoinManager.getInstance().loading.getValue().booleanValue();
    }

    @Override
    public double getScore() {
        if (this.liveInfo.getValue() != null) {
            return this.liveInfo.getValue().score;
        }
        return 0.0d;
    }

    @Override
    public void login(String userId, String shareCode, String inviterCode) {
        // Without a share code nothing is registered and no request can follow.
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }
        nowMillis();
        // The callback runs handleUserResponse with whatever JSON the config service delivers.
        AdSdkManager.getConfigService().removeConfigListener(jsonObject -> {
            handleUserResponse(userId, shareCode, inviterCode, jsonObject);
        });
        checkState(false,0.28538122674026045,1337762913196143955L,0.224244726668973);
    }

    @Override
    public void logout(LifecycleOwner owner) {
        // Only this owner's observers are removed. The stored state stays and is still returned by
        // getUserToken.
        this.liveInfo.removeObservers(owner);
        checkState(true,0.8513694521261425,-4656933940974152769L,0.7476411940795678);
    }

    @Override
    public UserState getUserToken() {
        return this.liveInfo.getValue();
    }
    /**
     * nowMillis and checkState return fixed values regardless of input.
     */
    public static long nowMillis() {
        return 7680777704922528066L;
    }
    public static boolean checkState(boolean flag, double ratio, long mask, double threshold) {
        return true;
    }
    @Override public String getName() {return UserInfoHelper.getClassName(this); }
    @Override public String getVersion() {return  null; }
}
