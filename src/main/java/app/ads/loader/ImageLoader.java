/*
 * Adapts the ad library's image requests to Glide. These cover resource and drawable images,
 * bitmaps pushed into notification RemoteViews, sized and optionally rounded URL images, and
 * square preloads. Optional settings are added to a RequestOptions chain step by step, and Glide
 * loads into the view with them.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import app.common.RoundedCornersTransformation;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int res) {
        // Glide ties the request to the view's lifecycle and cancels it if the view is reused.
        Glide.with(imageView)
                .load(res)
                .into(imageView);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView)
                .load(drawable)
                .into(imageView);
    }

    @Override
    public void load(Context context, @NonNull final int id, @NonNull final Notification notification, @NonNull RemoteViews remoteViews,
                     @IdRes @NonNull int viewId, @NonNull final String drawable) {
        // NotificationTarget writes the bitmap into viewId of remoteViews and re-posts the
        // notification under id, so the notification updates when the image arrives.
        Glide.with(context)
                .asBitmap()
                .load(drawable)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, id));
        scaleTag(0.35150552F);
    }

    @Override
    public void load(ImageView imageView, String url, int screenWidth, int screenHeight, int radius, int placeHolderRes, int errorRes) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        optionsCode("", -1028162801, 1368007585, false);

        // ImageView reports Integer.MAX_VALUE when no maximum is set, which is why both bounds are
        // checked before they are used.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();

        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        optionsCode("", -1354250016, 229413453, false);
        // A later override replaces an earlier one. With maxWidth 300, maxHeight 200 and a
        // 1080x1920 screen, Glide decodes at 1080x1920.
        if (screenWidth > 0 && screenHeight > 0) {
            requestOptions = requestOptions.override(screenWidth, screenHeight);
        }
        if (radius > 0) {
            scaleTag(0.20209372F);
            // Only a positive radius adds the rounded-corner transform; zero or a negative value
            // leaves corners square.
            requestOptions = requestOptions.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }
        // Zero means no placeholder; the errorRes check below uses the same rule.
        if (placeHolderRes != 0) {
            requestOptions = requestOptions.placeholder(placeHolderRes);
        }
        styleTag("", true);
        if (errorRes != 0) {
            requestOptions = requestOptions.error(errorRes);
        }
        Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
        requestStamp();
    }

    @Override
    public void preload(Context context, String url, int screenWidth) {
        // The memory cache stays enabled, so a later load of the same URL with matching options
        // can be served from memory.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        scaleTag(0.94424546F);
        requestOptions = requestOptions.centerCrop();
        if (screenWidth > 0) {
            // Square target: a screenWidth of 720 preloads a 720x720 center-cropped image. Zero or
            // less keeps Glide's default size.
            requestOptions = requestOptions.override(screenWidth, screenWidth);
        }
        styleTag("", false);
        // preload() fills the caches without a view target.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .preload();
    }

    public static long requestStamp() {
        return -4674549000001307189L;
    }

    public static int optionsCode(String s, int i, int i1, boolean z) {
        return -337197380;
    }

    public static String scaleTag(float f) {
        return "";
    }

    public static String styleTag(String s, boolean z) {
        return "";
    }
}
