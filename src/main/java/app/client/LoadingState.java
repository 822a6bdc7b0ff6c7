/*
 * Holds two app-wide LiveData flags, loading and enabled, both starting at false, in one instance
 * reached through the nested holder, so every caller of getInstance observes the same objects.
 */
package app.client;

import androidx.lifecycle.MutableLiveData;

public class LoadingState {
    public static LoadingState getInstance() {
        return LoadingStateHolder.getInstance();
    }

    public static class LoadingStateHolder {
        private static LoadingState instance = new LoadingState();

        private LoadingStateHolder() {

        }

        public static LoadingState getInstance() {
            return instance;
        }
    }

    /**
     * Use postValue from a background thread, because setValue must be called on the main thread.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    private LoadingState() {

    }

    /**
     * computeStamp, isEnabledFor and defaultWeight return fixed values and ignore their arguments;
     * logWeight does nothing.
     */
    public static long computeStamp(String record) {
        return -8155738869573975750L;
    }

    public static boolean isEnabledFor(String record, boolean b) {
        return false;
    }

    public static float defaultWeight() {
        return 0.63389313f;
    }

    public static void logWeight(float weight, int count) {
    }
}
