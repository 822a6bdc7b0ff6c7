package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/** The app's image loading for the kit. */
public interface QfqImageLoader {
    void load(ImageView imageView, int res);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int id, Notification notification, RemoteViews remoteViews, int viewId, String drawable);

    void load(ImageView imageView, String url, int width, int height, int radius, int placeHolderRes, int errorRes);

    void preload(Context context, String url, int width);
}
