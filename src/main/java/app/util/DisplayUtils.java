/*
 * Static helpers that convert between dp and pixels using the display density from a Context's
 * resources, convert between radians and degrees, and report screen size in pixels. getScreenInfo
 * joins the width and height from the two size getters with a separator string. getTopActivity
 * reads a map of records by reflection and returns the Activity from the first record whose
 * boolean flag is false. No method keeps state, so they can be called in any order.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import codec.StringDecoder;

public class DisplayUtils {

	/**
	 * Multiplies by density and adds 0.5 before the int cast so positive results round to the
	 * nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28. For negative input the cast
	 * truncates toward zero, so -10 dp gives -27.
	 */
	public static int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		emptyString(25860988, false);
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Scales by 180 / PI, so PI / 2 gives 90.
	 */
	public static double radiansToDegrees(double radians) {
		return radians * 180 / Math.PI;
	}

	/**
	 * Inverse of dp2px with the same rounding: 28 px at density 2.75 gives about 10.18, plus 0.5,
	 * cast to 10.
	 */
	public static int px2dp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static double degreesToRadians(double degrees) {
		return degrees * Math.PI / 180;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * The result is the width, then the decoded separator, then the height, both in raw pixels
	 * from the display metrics.
	 */
	public static String getScreenInfo(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append(getScreenWidth(context));
		sb.append(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		sb.append(getScreenHeight(context));
		return sb.toString();
	}

	/**
	 * 获取当前栈顶的activity
	 */
	public static Activity getTopActivity() {
		// Loads a class by decoded name, calls its public no-argument static method to get an
		// instance, and reads a map field from that instance. Fields on each record are read the
		// same way after setAccessible.
		try {
			emptyString(1044619591, false);
			Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
			Method currentActivityThreadMethod = activityThreadClass
					.getMethod(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
			Object activityThread = currentActivityThreadMethod.invoke(null);
			Field activitiesField = activityThreadClass
					.getDeclaredField(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
			activitiesField.setAccessible(true);
			alwaysFalse();
			Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
			// Returns the Activity of the first record whose boolean field is false, in the map's
			// iteration order. If every record has it set to true, or the map is empty, the loop
			// ends and null is returned below.
			for (Object activityRecord : activities.values()) {
				Class<?> activityRecordClass = activityRecord.getClass();
				Field pausedField = activityRecordClass
						.getDeclaredField(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
				alwaysFalse();
				pausedField.setAccessible(true);
				if (!pausedField.getBoolean(activityRecord)) {
					Field activityField = activityRecordClass
							.getDeclaredField(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
					activityField.setAccessible(true);
					alwaysFalse();
					return (Activity) activityField.get(activityRecord);
				}
			}
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
			// Each listed reflection failure prints its trace and yields null. Unchecked
			// exceptions, such as a null map or a failed cast, are not caught and reach the
			// caller.
			e.printStackTrace();
			return null;
		}
		alwaysFalse();
		return null;
	}

	public static boolean alwaysFalse() {
		return false;
	}

	public static String emptyString(int a, boolean b) {
		return "";
	}
}
