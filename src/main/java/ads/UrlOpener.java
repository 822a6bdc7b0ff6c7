package ads;

import android.app.Activity;

/**
 * 广告着陆页 URL 打开接口。
 */
public interface UrlOpener {

    /**
     * 打开 URL。
     *
     * @param activity 上下文
     * @param url      目标 URL
     */
    void openUrl(Activity activity, String url);

    /**
     * 使用应用内浏览器打开 URL。
     *
     * @param activity      上下文
     * @param url           目标 URL
     * @param isFullScreen  是否全屏
     */
    void openUrlInApp(Activity activity, String url, boolean isFullScreen);
}
