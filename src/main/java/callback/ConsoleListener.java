package callback;

/** A yes/no answer handed back once it is known (the user's VIP or login state). */
public interface ConsoleListener {
    void onResult(boolean result);
}
