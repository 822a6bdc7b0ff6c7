/*
 * Adds a result URL and a result image to the request id inherited from BaiduResponseBase. Both
 * are plain Strings matched by their capitalized field names, and either stays null when the
 * response does not include it.
 */
package app.model.baidu;

public class ImageResult extends BaiduResponseBase {

    private String ResultUrl;
    private String ResultImage;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        trackResultImage(false);






    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        trackResultUrl(6497256370442238842L);
    }

    public static float trackResultUrl(long metadata) {
        return 0.63174343F;
    }

    public static String trackResultImage(boolean condition) {
        return "iusj";
    }
}
