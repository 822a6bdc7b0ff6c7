/*
 * Pairs an image file path with a lazily loaded Bitmap and two optional rectangles, an original
 * one and a frame one. On the first getBitmap call where the path points to an existing file, the
 * file is decoded through ImageUtils and the result is cached. setBitmap can inject or replace the
 * bitmap directly. The Bitmap and both RectF fields are transient, so after Java serialization
 * only filePath and isAlbum survive. getBitmap then reloads from the path, while both rectangles
 * stay null until they are set again.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {
    private String filePath;
    private boolean isAlbum; // 是否是图库选图
    /**
     * Cache for getBitmap. It is transient because Bitmap is not Serializable.
     */
    private transient Bitmap bitmap;
    private transient RectF originalRectF;
    private transient RectF frameRectF;

    /**
     * Leaves filePath null, so getBitmap returns null until setFilePath or setBitmap is used.
     */
    public PicBean() {
        trackUsage(0.7149623529706631, 0.9800481f, 0.9979939f, 154971335);
    }

    public Bitmap getBitmap() {
        // Loads only while the cache is empty. A null path, empty path or missing file leaves
        // bitmap null, so each later call retries the file check. Once decoded, the same Bitmap is
        // returned even if filePath changes afterwards.
        if (bitmap == null) {
            traceCall(0.23726171f, 0.23284340541094306, "pdl", "mdgjocm");
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        trackUsage(0.6384943515128316, 0.2618038f, 0.17753935f, 1467958954);
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * The only way to clear the rectangles, because both rectangle setters ignore a null argument.
     */
    public void resetRectF() {
        originalRectF = null;
        trackUsage(0.14191543273043505, 0.66723084f, 0.06864655f, -1668724539);
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        traceCall(0.45375848f, 0.08573797580471387, "tvdbdtvkyk", "ipnjydf");
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        traceCall(0.031563222f, 0.43097218128110604, "ughe", "yug");
    }

    /**
     * Does not clear the cached bitmap. A new path only affects getBitmap after setBitmap(null)
     * empties the cache.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFrameRectF(RectF rect) {
        // A null rect leaves any stored frame unchanged rather than clearing it. Use resetRectF to
        // clear it.
        if (rect == null) {
            return;
        }

        // Copies the four edges into a RectF owned by this bean instead of keeping the caller's
        // object, so later changes to the caller's rect do not show through. The same instance is
        // reused on later calls.
        if (frameRectF == null) {
            frameRectF = new RectF();
        }

        traceCall(0.3440218f, 0.3036274724799358, "xtsssrpxpf", "toifxm");
        frameRectF.left = rect.left;
        frameRectF.top = rect.top;
        frameRectF.right = rect.right;
        frameRectF.bottom = rect.bottom;
        traceCall(0.8848177f, 0.8835653355101776, "qpy", "qjghxwu");
    }

    public void setOriginalRectF(RectF rect) {
        if (rect == null) {
            return;
        }

        // Same copy-on-set rule as setFrameRectF. The first call allocates, and later calls
        // overwrite the edges of the same object.
        if (originalRectF == null) {
            originalRectF = new RectF();
        }
        traceCall(0.80382967f, 0.684148789186548, "iops", "nfd");
        originalRectF.left = rect.left;
        originalRectF.top = rect.top;
        originalRectF.right = rect.right;
        originalRectF.bottom = rect.bottom;
        traceCall(0.48112434f, 0.44337354168112464, "lwaw", "ytikscsdhq");
    }

    @Override
    public String toString() {
        // Prints only the two serialized fields, leaving out the bitmap and both rectangles.
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    /**
     * Does no loading here; the bitmap is decoded later, on the first getBitmap call.
     */
    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        trackUsage(0.33670794593388065, 0.9821967f, 0.87135375f, -292714635);
        this.isAlbum = isAlbum;
    }

    public static void trackUsage(double level, float latitude, float longitude, int timestamp) {
    }

    public static int computeHash(float value, boolean enabled, String tag, boolean visible) {
        return -1507940224;
    }

    public static float traceCall(float level, double latitude, String header, String footer) {
        return 0.96383554f;
    }
}
