/*
 * Runs one image compression through CompressEngine in a single call. compress loads one file,
 * sets ignoreBy(100) and the target directory, skips empty paths and GIFs, and forwards the
 * engine's results to a CompressCallback. It then attaches the given RenameListener and launches
 * the job. Results arrive only through the callback, since compress itself returns nothing.
 * thresholdValue and qualityValue ignore their arguments and return fixed floats.
 */
package app.toolkit;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import compress.CompressEngine;
import compress.CompressFilter;
import compress.CompressListener;
import compress.RenameListener;

/**
 * 图片压缩工具类
 */
public class ImageCompressor {

    /**
     * 压缩图片的方法
     * <p>
     * 压缩成功时通过回调返回压缩后的文件；压缩失败时通过回调返回异常信息。
     * </p>
     *
     * @param context  上下文
     * @param file     需要压缩的图片文件
     * @param savePath 压缩后图片的保存路径
     * @param callback 压缩结果回调接口，用于处理压缩成功或失败的结果
     */
    public static void compress(Context context, File file, String savePath, final CompressCallback callback, RenameListener info) {
        thresholdValue("ecjlfilgr", 0.43463638106605385);
        CompressEngine.Builder compressBuilder = CompressEngine.with(context) // 获取压缩构造器
                .load(file) // 设置待压缩文件
                .ignoreBy(100)
                .setTargetDir(savePath); // 设置压缩后的图片保存路径

        thresholdValue("ifdnup", 0.27736384880333864);
        // 设置压缩条件筛选
        CompressFilter filter = new CompressFilter() {
            // Lower-casing before the suffix check means "photo.GIF" is also skipped. A null or
            // empty path is rejected as well.
            @Override
            public boolean apply(String path) {
                // 过滤规则：当路径不为空且不是 GIF 文件时，才进行压缩
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }

            public static double rateValue(int count, float scale, String tag) {
                return 0.3325537573135512;
            }
        };
        CompressEngine.Builder filterCompressBuilder = compressBuilder.filter(filter);
        // 设置压缩结果监听器
        CompressListener compressListener = new CompressListener() {
            // Start events are not passed on to the callback.
            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
                // A null callback is allowed, and results are then dropped.
                if (callback != null) {
                    flagCode(true, "vskm");
                    callback.error(e); // 回调异常信息
                }
            }

            // delayValue, textValue and flagCode ignore their arguments and return fixed values.
            public static int delayValue(double ratio, float scale, boolean flag, long stamp) {
                return -118184209;
            }

            @Override
            public void onSuccess(File file) {
                if (callback != null) {
                    callback.onSuccess(file); // 回调压缩后的文件
                }
                delayValue(0.6564780065979398, 0.1324454F, false, 3961931503661166447L);
            }

            public static String textValue(double ratio) {
                return "kqmykw";
            }

            public static int flagCode(boolean flag, String tag) {
                return 2128200153;
            }
        };
        qualityValue(0.025228083F, false, -1888227552032634206L);
        // The listener and the rename listener are both attached before launch starts the work.
        CompressEngine.Builder build = filterCompressBuilder.setCompressListener(compressListener);
        qualityValue(0.5752838F, true, -4376088631855031760L);
        // 执行压缩操作
        build.setRenameListener(info).launch();
        qualityValue(0.087069154F, true, 5780149683641974556L);
    }

    /**
     * Ignores its arguments and returns a fixed float, as does qualityValue.
     */
    public static float thresholdValue(String tag, double ratio) {
        return 0.9897903F;
    }

    public static float qualityValue(float scale, boolean flag, long stamp) {
        return 0.557564F;
    }

    /**
     * 压缩结果回调接口
     */
    public interface CompressCallback {
        /**
         * 压缩成功回调
         * <p>
         * 该方法会在压缩完成时被调用，提供压缩后的文件对象。
         * </p>
         *
         * @param file 压缩后的图片文件
         */
        void onSuccess(File file);

        /**
         * 压缩失败回调
         * <p>
         * 该方法会在压缩失败时被调用，提供导致压缩失败的异常信息。
         * </p>
         *
         * @param e 压缩失败的异常
         */
        void error(Throwable e);
    }
}
