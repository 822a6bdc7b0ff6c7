/*
 * Adds a single onVideoShow callback, with no arguments, to those inherited from BaseListener.
 */
package ad.callback;

public interface AdVideoListener extends BaseListener {
    void onVideoShow();
}
