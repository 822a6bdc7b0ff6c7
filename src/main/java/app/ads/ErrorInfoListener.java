/*
 * Ad listener callback that receives an error code and a message text.
 */
package app.ads;

public interface ErrorInfoListener extends BaseAdListener {

    void onErrorInfo(int code, String msg);

}
