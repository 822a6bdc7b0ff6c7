/*
 * Load callbacks: start, finish, and a result message with a success flag.
 */
package app.util3;

import app.common.Listener;

public interface StatusListener extends Listener {

    void onLoadStart();

    void onLoadFinish();

    void onResult(String message, boolean success);
}
