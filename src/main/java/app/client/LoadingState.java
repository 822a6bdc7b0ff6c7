package app.client;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared singleton holding two observable flags, both starting false.
 */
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
     * Both fields are public and mutable.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    private LoadingState() {

    }
}
