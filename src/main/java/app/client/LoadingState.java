package app.client;

import com.toolbox.identify.data.ObservableValue;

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
    public ObservableValue<Boolean> loading = new ObservableValue<>(false);
    public ObservableValue<Boolean> enabled = new ObservableValue<>(false);

    private LoadingState() {

    }
}
