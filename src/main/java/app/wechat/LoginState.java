/*
 * Holds a process-wide logged-in flag in LiveData, so lifecycle-aware observers are told of
 * changes and stop with their owner. Writes go through setLoggedIn, which picks the update call by
 * thread. Readers get false until a value has been set. The state helpers return fixed values, and
 * their results are dropped.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState {

    /**
     * Created when the class loads. The constructor stays public, so any other instance holds its
     * own separate flag.
     */
    private static LoginState instance = new LoginState();

    private final MutableLiveData<Boolean> loggedIn;

    public LoginState() {
        checkState(false, -1739969314);
        loggedIn = new MutableLiveData<>();
        checkState(false, -68782755);
    }

    public static LoginState getInstance() {
        return instance;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
        stateWeight(false, 2002177133);
    }

    public void removeObservers(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
        stateCode("", 0.82372534F, 987691870);
    }

    /**
     * The LiveData starts with no value, so a null is read as false.
     */
    public boolean isLoggedIn() {
        return loggedIn.getValue() != null ? loggedIn.getValue() : false;
    }

    public void setLoggedIn(boolean isLoggedIn) {
        // setValue may only run on the main thread. From other threads, postValue queues the
        // change for the main loop, so observers and isLoggedIn see it later, not when this
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedIn.setValue(isLoggedIn);
        } else {
            stateRatio(-1455916757092722304L, -4075898437726157013L, 0.4886936F, 0.98340404F);
            loggedIn.postValue(isLoggedIn);
        }
    }

    /**
     * Each of these helpers ignores its arguments and returns a constant.
     */
    public static boolean checkState(boolean flag, int code) {
        return false;
    }

    public static double stateWeight(boolean flag, int code) {
        return 0.8835516959431708;
    }

    public static String stateLabel(long value, float ratio, boolean flag, int code) {
        return "";
    }

    public static int stateCode(String label, float ratio, int code) {
        return -323402182;
    }

    public static float stateRatio(long first, long second, float start, float end) {
        return 0.26567274F;
    }
}
