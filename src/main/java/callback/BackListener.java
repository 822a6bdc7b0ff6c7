package callback;

/** Implemented by a screen hosting a tool fragment; the fragment's back button calls it. */
public interface BackListener {
    void onBack();
}
