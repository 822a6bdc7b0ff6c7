package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture from a URL into an image view (skipped once the screen is closing). */
public class ImageLoader {

    public static void load2(Context context, ImageView view, String url) {
        if (context == null || view == null || DeviceUtils2.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }
}
