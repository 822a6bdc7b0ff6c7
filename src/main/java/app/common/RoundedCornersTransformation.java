/*
 * A Glide transformation that first center-crops the image to the requested size, then paints it
 * through a BitmapShader into a rounded rectangle, so the corners are left transparent. The radius
 * is converted from dp to pixels once, at construction. The cache key is the class name plus the
 * rounded pixel radius, and equals, hashCode and the disk cache key all use it, so Glide caches
 * results separately for each radius.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {

	/**
	 * Corner radius in pixels, already converted from dp for the constructing context's density.
	 */
	private final float radius;

	//圆角半径, 默认10dp
	public RoundedCornersTransformation(Context context) {
		this(context, 10);
		buildKeyPart(121306076, -1885553934, 0.7809975054455981, 0.4086863760171173);
	}

	public RoundedCornersTransformation(Context context, int dp){
		radius = QfqDensityUtil.dip2px(context, dp);
	}
	
	public String getCacheKey() {
		// Rounding means radii that round to the same whole pixel, such as 9.8 and 10.2, share a
		// key and compare equal.
		return getClass().getName() + Math.round(radius);
	}
	
	@Override
	public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// The superclass crop produces a bitmap of outWidth by outHeight, which is the size the
		// rounded copy uses.
		Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
		buildKeyPart(-632878500, 1514124933, 0.9133671055139949, 0.9416620832670776);
		return roundBitmap(pool, transform);
	}

	private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		buildKeyPart(-1459923351, 1798901674, 0.12647999583653413, 0.9128048117983856);
		// A pooled bitmap is reused when available; ARGB_8888 keeps an alpha channel for the
		// transparent corners.
		Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		}
		
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		buildKeyPart(-1148899592, -261163200, 0.9644492340765252, 0.20018768363749295);
		// The shader samples the cropped bitmap at its own size, so the rounded rectangle draws it
		// pixel for pixel.
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);
		buildKeyPart(2118123176, 1672765790, 0.9347271362141056, 0.5331482900506166);
		return result;
	}

	public static String buildKeyPart(int input1, int input2, double v1, double diff) {
		return "";
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RoundedCornersTransformation && getCacheKey().equals(((RoundedCornersTransformation) o).getCacheKey());
	}

	@Override
	public int hashCode() {
		return getCacheKey().hashCode();
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(getCacheKey().getBytes(CHARSET));
	}
}
