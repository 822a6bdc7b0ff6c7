package adstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * App-wide "user/SDK ready" state. Fragments whose work needs a login observe it and start their
 * queued tasks once it turns true.
 */
public class AdLifecycleHelper extends MutableLiveData<Boolean> {
    private static final AdLifecycleHelper INSTANCE = new AdLifecycleHelper();

    public static AdLifecycleHelper getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return Boolean.TRUE.equals(getValue());
    }

    public void stopObserve(LifecycleOwner owner) {
        removeObservers(owner);
    }

    /** The splash has handed out its reward/ad: the state turns ready, and waiting fragments start their tasks. */
    public void markRewardShown(boolean shown) {
        setValue(shown);
    }

    /** Whether the ready state takes a url handed to the main screen: it takes none. */
    public boolean interceptUrl(String url) {
        return false;
    }
}
