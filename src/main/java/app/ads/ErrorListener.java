/*
 * Ad listener variant that reports failures as an integer code and a message.
 */
package app.ads;

public interface ErrorListener extends BaseAdListener {

    void onError(int code, String message);

}
