/*
 * Base type for response models that share a request identifier; subclasses such as ImageResult
 * inherit the field and its accessors.
 */
package app.model.baidu;

import java.io.Serializable;

public class BaiduResponseBase implements Serializable {

    /**
     * Public, so callers can write it directly without going through the setter, and a name-based
     * mapper reads it from the key "RequestId" spelled exactly this way.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;






        trackRequest(433157564, 0.5408387F, 0.65837485F, "vafpi");
    }

    public static double trackRequest(int marker, float factor, float scale, String token) {
        return 0.6999374654033101;
    }

    public static boolean checkRequest(float factor, String token, double marker) {
        return false;
    }

    public static int computeRequestCode(float factor) {
        return 521622363;
    }
}
