/*
 * Callback for ad feedback that supplies reason options and receives results or submission.
 */
package app.ixrelor;

import java.util.List;

/**
 * 广告反馈回调
 */
public interface IxreLorCallback {
    void onResult(String reason);

    List<String> getReasons();

    void onResult();

    void onSubmit();
}
