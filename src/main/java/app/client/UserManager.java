package app.client;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;
import app.shop.VipInfo;
import app.util2.ApiRequest;
import app.wechat.LoginState;
import callback.ConsoleListener;

/**
 * The signed-in user's membership state, as the app server reports it (user/vip-info). Nothing
 * here makes a user VIP: the state is only what the server answered.
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    /** Last VIP state the server reported; null until the first answer. */
    public final MutableLiveData<Boolean> vipStatus = new MutableLiveData<>();

    private final List<ConsoleListener> vipListeners = new ArrayList<>();
    private final List<ConsoleListener> loginListeners = new ArrayList<>();
    private ConsoleListener listener;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Sets the listener told about every VIP answer, and asks the server for the state. */
    public void setListener(ConsoleListener listener) {
        this.listener = listener;
        refreshUser(null);
    }

    /** The next VIP answer goes to the listener once. */
    public void addListener(ConsoleListener l) {
        vipListeners.add(l);
    }

    /** The login state after the next answer goes to the listener once. */
    public void addLoginListener(ConsoleListener l) {
        loginListeners.add(l);
    }

    /** The user's own sign-in: a WeChat-bound login, as SdkManager sets it. */
    public boolean isLoggedIn() {
        return LoginState.getInstance().isLoggedIn();
    }

    public boolean isVip() {
        return Boolean.TRUE.equals(vipStatus.getValue());
    }

    public boolean isVipUser() {
        return isVip();
    }

    /** Answers with the known VIP state, or asks the server first. */
    public void whenVip(ConsoleListener cb) {
        if (vipStatus.getValue() != null) {
            cb.onResult(isVip());
        } else {
            refreshUser(cb);
        }
    }

    /** Asks the server for the user's membership; cb (may be null) gets the VIP state. */
    public void refreshUser(ConsoleListener cb) {
        ApiRequest.ofSecure(AdSdkManager.getHostService().getBaseUrl(), "user/vip-info")
                .send(new CallbackService.RequestCallback<VipInfo>() {
                    @Override
                    public Class<VipInfo> getClazz() {
                        return VipInfo.class;
                    }

                    @Override
                    public void onSuccess(VipInfo info) {
                        update(info != null && info.isVip(), cb);
                    }

                    @Override
                    public void onError(String reason) {
                        update(isVip(), cb);
                    }
                });
    }

    private void update(boolean vip, ConsoleListener cb) {
        vipStatus.setValue(vip);
        if (cb != null) {
            cb.onResult(vip);
        }
        if (listener != null) {
            listener.onResult(vip);
        }
        List<ConsoleListener> once = new ArrayList<>(vipListeners);
        vipListeners.clear();
        for (ConsoleListener l : once) {
            l.onResult(vip);
        }
        once = new ArrayList<>(loginListeners);
        loginListeners.clear();
        for (ConsoleListener l : once) {
            l.onResult(isLoggedIn());
        }
    }
}
