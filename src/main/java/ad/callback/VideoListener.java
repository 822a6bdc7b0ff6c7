/*
 * Extends BaseListener with a single callback that takes one string value.
 */
package ad.callback;

public interface VideoListener extends BaseListener {
    void onVideoShow(String value);
}
