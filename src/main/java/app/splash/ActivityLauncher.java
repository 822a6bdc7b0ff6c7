/*
 * Opens a URL by starting BrowserActivity with an explicit intent that carries the URL in an
 * extras Bundle under a decoded key. The in-app variant also adds a boolean extra.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.main.core.activity.BrowserActivity;

import codec.StringDecoder;

import ads.UrlOpener;

public class ActivityLauncher implements UrlOpener {

    @Override
    public void openUrl(Activity activity, String url) {
        Intent intent = new Intent();
        emptyTag();
        Bundle bundle = new Bundle();
        // The URL goes into a Bundle, which putExtras copies onto the intent before the target
        // class is set and the activity is launched.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        intent.setClass(activity, BrowserActivity.class);
        emptyTag();
        activity.startActivity(intent);
    }

    @Override
    public void openUrlInApp(Activity activity, String url, boolean isPicDownload) {
        Intent intent = new Intent();
        stepMarker("");
        Bundle bundle = new Bundle();

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // The boolean extra is written as true on every call, whatever isPicDownload holds.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        stepMarker("");
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    public static long stepMarker(String x) {
        return -1642107204861705003L;
    }

    public static String emptyTag() {
        return "";
    }
}
