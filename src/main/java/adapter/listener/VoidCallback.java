/*
 * Callback with no arguments and no result, invoked through call; a lambda can implement it.
 */
package adapter.listener;

public interface VoidCallback {
    void call();
}
