package vch.qqf.common.bottom_tab;

/** Hands a navigation url (e.g. from a push payload) to the main screen's tab bar observer. */
public class BottomTabManager {
    public interface Observer {
        void onChanged(String value);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private Observer observer;
    /** A value put while no one observed, delivered to the next observer. */
    private String pending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        if (observer != null) {
            observer.onChanged(value);
        } else {
            pending = value;
        }
    }

    public void observer(Observer observer) {
        this.observer = observer;
        if (pending != null) {
            String value = pending;
            pending = null;
            observer.onChanged(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }
}
