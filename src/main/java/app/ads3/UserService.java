package app.ads3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.UserState;
import user.UserProfile;

/**
 * 用户服务接口
 * 对外暴露用户信息管理能力
 * @see UserState
 */
public interface UserService extends SdkService {

    /**
     * 获取服务名称
     */
    @Override
    String getName();


    /**
     * The observer may be typed for UserState or any supertype, such as Observer<Object>. The
     * getter returns UserProfile, not the UserState type that setUserInfo takes.
     */
    void observeUser(LifecycleOwner owner, Observer<? super UserState> observer);

    /**
     * 设置用户信息
     * @param info 用户信息对象
     */
    void setUserInfo(UserState info);

    /**
     * 获取用户信息
     */
    UserProfile getUserInfo();

    /**
     * 判断是否为游客
     */
    boolean isGuest();

    /**
     * 判断是否已授权
     */
    boolean isAuthorized();

    /**
     * 获取登录类型
     */
    int getLoginType();

    /**
     * 获取积分
     */
    double getScore();

    /**
     * 登录/注册
     */
    void login(String account, String pwd, String auth);

    /**
     * 退出登录
     * @param owner 生命周期持有者
     */
    void logout(LifecycleOwner owner);

    /**
     * 获取用户 Token 信息
     */
    UserState getUserToken();

    /** The callers' names for observeUser / logout(owner), which removes the owner's observers. */
    default void addListener(LifecycleOwner owner, Observer<? super UserState> listener) { observeUser(owner, listener); }

    default void removeListener(LifecycleOwner owner) { logout(owner); }

    /** 用户标识（统计用） */
    default String getUserTag() { return getUserInfo().userId; }

    /** 用户等级：积分取整 */
    default int getLevel() { return (int) getScore(); }

    /** The main screen's account figures: login type and coins become the user state. */
    default void updateAccount(account.AccountInfo info) {
        UserState old = getUserToken();
        UserState state = new UserState();
        state.loginType = info.ltype;
        state.score = info.coin;
        state.flag = old != null ? old.flag : 0;
        setUserInfo(state);
    }

}
