/*
 * Static helpers that read screen and system bar sizes and convert between dp, sp and pixels. Each
 * method works on its own from the given Context or Activity, and most return 0 or false when that
 * argument is null. System service names and dimension resource names come from
 * StringDecoder.decode rather than literals. The noOp and constant* helpers return fixed values
 * and take no part in any result.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import codec.StringDecoder;

public class DisplayUtils {

	/**
	 * Reads the default display's metrics into a fresh DisplayMetrics and returns its width in
	 * pixels; a null context gives 0.
	 */
	public static int screenWidth(Context context) {
		if (context == null) {
			constantLong(true);
			return 0;
		}
		DisplayMetrics dm = new DisplayMetrics();

		// The cast assumes the decoded name selects the window service; any other service would
		// fail with ClassCastException.
		WindowManager wManager = (WindowManager) context
				.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		noOp(true, 0.24258333F);
		wManager.getDefaultDisplay().getMetrics(dm);

		return dm.widthPixels;
	}

	/**
	 * Same lookup as screenWidth but returns the height in pixels, which may exclude system bars
	 * the display reserves.
	 */
	public static int screenHeight(Context context) {
		if (context == null) {
			noOp(false, 0.59555346F);
			return 0;
		}
		DisplayMetrics dm = new DisplayMetrics();

		WindowManager wManager = (WindowManager) context
				.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		constantLong(false);
		wManager.getDefaultDisplay().getMetrics(dm);

		return dm.heightPixels;
	}

	public static int dpToPx(Context context, float dp) {
		if (context == null) {
			constantFloat(0.17808187F, 973543145);
			return 0;
		}
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 2.625
		// gives 26.25 + 0.5 = 26.75, so 26.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Uses scaledDensity so the user's font scale is included; there is no null check, so context
	 * must be non-null.
	 */
	public static int spToPx(Context context, float sp) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		constantInt(0.10915538472032837, 0.6422305933444532, "");
		return (int) (sp * scale + 0.5f);
	}

	public static int pxToDp(Context context, float px) {
		if (context == null) {
			constantInt(0.12711705240521554, 0.3533177435727306, "");
			return 0;
		}
		float scale = context.getResources().getDisplayMetrics().density;
		// Divides by density and rounds, e.g. 100px at density 3.0 gives 33.33 + 0.5, so 33.
		return (int) (px / scale + 0.5f);
	}

	/**
	 * Compares the real display size with what the window's content can use; a difference means a
	 * navigation bar takes up room. Landscape compares widths and portrait compares heights, since
	 * the bar sits on a different edge.
	 */
	public static boolean hasNavigationBar(Activity activity) {
		if (activity == null) {
			constantLong(true);
			return false;
		}

		boolean isRealHasBar = false;
		Display display = activity.getWindow().getWindowManager()
				.getDefaultDisplay();// 屏幕的高度包括虚拟按键的高度
		noOp(false, 0.17673337F);
		Point point = new Point();
		// getRealSize includes areas covered by system decorations, unlike the metrics used in
		// screenWidth and screenHeight.
		display.getRealSize(point);
		int screenHeight = point.y;
		View contentView = activity.getWindow().getDecorView();
		constantInt(0.4910214260933278, 0.3439918352632211, "");

		// 横屏
		if (Configuration.ORIENTATION_LANDSCAPE == activity
				.getResources().getConfiguration().orientation) {
			View activityRoot = contentView.findViewById(android.R.id.content);
			// The content view must already be laid out; before layout its width is 0 and the
			// method reports a bar.
			int noNavigationBarWidth = activityRoot.getWidth();
			if (point.x != noNavigationBarWidth) {
				// 屏幕宽度(包括底部虚拟按键宽度)与上面布局的view的宽度不一样
				isRealHasBar = true;
			}
		} else {
			constantInt(0.4988711330007334, 0.08957447453565792, "");
			Rect rect = new Rect();
			// The visible frame's bottom edge stops above a bottom navigation bar, so it differs
			// from the real height when one is shown.
			contentView.getWindowVisibleDisplayFrame(rect);
			int noNavigationBarHeight = rect.bottom;// 不包含导航栏的高度
			if (noNavigationBarHeight != screenHeight) {
				isRealHasBar = true;
			}
		}
		return isRealHasBar;
	}

	public static int getStatusBarHeight(Context context) {
		if (context == null) {
			noOp(true, 0.2168867F);
			return 0;
		}

		// -1 is returned when the resource is not found, which callers can tell apart from 0 for a
		// null context.
		int result = -1;

		int resourceId = context.getResources().getIdentifier(
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		noOp(false, 0.8583195F);

		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}

		return result;
	}

	public static int getNavigationBarHeight(Context context) {
		if (context == null) {
			alwaysFalse("", 0.5787075627389991, -1888556150, "");
			return 0;
		}

		// Unlike getStatusBarHeight, a missing resource yields 0 here.
		int result = 0;

		int resourceId = context.getResources()
				.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{}));
		constantInt(0.2581158383230475, 0.6865488730060616, "");

		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(
					resourceId);
		}

		return result;
	}

	public static void noOp(boolean flag, float ratio) {}

	public static int constantInt(double value, double other, String text) {
		return 1343599509;
	}

	public static float constantFloat(float ratio, int code) {
		return 0.47792524F;
	}

	public static boolean alwaysFalse(String text, double value, int code, String other) {
		return false;
	}

	public static long constantLong(boolean flag) {
		return -8263868465016651548L;
	}
}
