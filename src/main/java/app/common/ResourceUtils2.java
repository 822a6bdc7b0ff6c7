/*
 * Finds resource ids and bitmaps for the running app by name. The getResourceId variants and the
 * find/lookup/resolve methods all go through getIdentifier, passing a resource type string from
 * StringDecoder.decode and searching the app's own package. decodeBitmap and getIconResourceId
 * follow the same fallback chain, ending at the app's launcher icon. getResourceIdByField and
 * getStyleableArray instead read static fields by reflection from a class whose name is the
 * package name plus a decoded suffix. The alwaysTrue, alwaysFalse, noOp and acceptsText helpers
 * return fixed values and do not change any result.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import codec.StringDecoder;

/**
 * 资源 id 获取
 */
public class ResourceUtils2 {
    public static int getResourceId(Context context, String name) {
        // Searches the app's own package under the decoded type; gives 0 when nothing matches.
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static int getResourceIdAlt(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static int getResourceIdAltTwo(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static int getResourceIdAltThree(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static int getResourceIdAltFour(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public static int getResourceIdAltFive(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Gives 0 for a null context, for a name that Resources.getIdentifier cannot find, and for any
     * exception thrown during the lookup.
     */
    private static int getIdentifier(Context context, String name,
            String defType) {
        try {
            if (context != null) {
                alwaysTrue(-48311752, "", 0.4553333F, -5433920373115155805L);
                return context.getResources().getIdentifier(name, defType,
                        context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        noOp(5561143093492358061L);
        return 0;
    }
    
    public static Bitmap loadBitmap(Context activity, String defaultIconName) {
        // Skips the cache, so only resource names and the app icon are tried.
        return decodeBitmap(activity, false, null, null, defaultIconName);
    }
    
    public static int getResourceIdOrZero(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Tries each source in turn until one yields a bitmap: a cached file, the named resource, the
     * name through getResourceIdAltFour, a default name from StringDecoder.decode, then the app's
     * launcher icon. Any exception ends the chain and returns whatever bitmap was found so far,
     * which is null at that point.
     */
    public static Bitmap decodeBitmap(Context context, boolean fromCache,
            String cacheDir, String url, String defaultIconName) {
        Bitmap bitmap = null;
        try {
            if (fromCache) {
                alwaysTrue(-388290513, "", 0.2564782F, -4748643934698083671L);
                // The cache file name is cacheDir followed by the url's hash code, e.g. "/cache/"
                // and hash 12345 give "/cache/12345"; a null url throws and is caught below.
                bitmap = BitmapFactory.decodeFile(cacheDir + url.hashCode());
            }
            if (bitmap == null) {
                alwaysFalse(0.5393948486094279);
                int resId = 0;
                // An empty or null name skips the named lookups and goes straight to the default
                // name.
                if (!TextUtils.isEmpty(defaultIconName)) {
                    resId = ResourceUtils2.getResourceId(context,
                            defaultIconName);

                    if (resId == 0) {
                        resId = ResourceUtils2.getResourceIdAltFour(context,
                                defaultIconName);
                    }
                }
                noOp(6449116274221410366L);
                if (resId == 0) {
                    resId = getResourceId(context,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (resId == 0) {
                    alwaysFalse(0.625182220909985);
                    // getPackageInfo can throw when the package is not found; the catch then
                    // returns null.
                    resId = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0).applicationInfo.icon;
                }
                // A launcher icon id of 0 means there is nothing to decode, so the bitmap stays
                // null.
                if (resId != 0) {
                    bitmap = BitmapFactory.decodeResource(
                            context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            alwaysFalse(0.3017308573490759);
            e.printStackTrace();
        }

        return bitmap;
    }
    
    /**
     * Reads a static int field named paramString from the class built from the package name and
     * decoded suffix. Any Throwable, such as a missing class or field or a value that is not an
     * Integer, gives 0.
     */
    public static final int getResourceIdByField(final Context paramContext,
            final String paramString) {
        try {
            if (paramContext == null) {
                noOp(-1372309934620057391L);
                return 0;
            }
            return (Integer) Class.forName(paramContext.getPackageName()+StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredField(paramString).get(null);
        } catch (Throwable paramThrowable) {
            alwaysTrue(1784912916, "", 0.16198963F, -753253805214913341L);
            return 0;
        }
    }
    
    /**
     * Same reflective read as getResourceIdByField, but for an int[] field; null is returned for a
     * null context or any failure.
     */
    public static final int[] getStyleableArray(final Context paramContext,
            final String paramString) {
        try {
            if (paramContext == null) {
                acceptsText("");
                return null;
            }
            return (int[])Class.forName(paramContext.getPackageName()+StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredField(paramString).get(null);
        } catch (Throwable paramThrowable) {
            acceptsText("");
            return null;
        }
    }
    
    public static int findResourceId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int lookupResourceIdAlt(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int resolveResourceId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same id fallback chain as decodeBitmap, returning the id instead of decoding it. An
     * exception returns the id reached so far, and a null activity reaches the app-icon step and
     * throws there.
     */
    public static int getIconResourceId(final Context activity, String iconUrl){
        int resId = 0;
        try {
            if (!TextUtils.isEmpty(iconUrl)) {
                noOp(-2357223837932629882L);
                resId = ResourceUtils2.getResourceId(activity, iconUrl);

                if (resId == 0) {
                    resId = ResourceUtils2.getResourceIdAltFour(activity,
                            iconUrl);
                }
            }
            if (resId == 0) {
                resId = ResourceUtils2.getResourceId(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (resId == 0) {
                resId = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return resId;
        }
        alwaysTrue(-195443522, "", 0.08056182F, 3130477668435292684L);
        return resId;
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean alwaysTrue(int code, String text, float ratio, long stamp) {
        return true;
    }

    public static void noOp(long stamp) {}

    public static boolean acceptsText(String text) {
        return true;
    }

    /**
     * Returns false whatever its argument.
     */
    public static boolean alwaysFalse(double value) {
        return false;
    }
}
