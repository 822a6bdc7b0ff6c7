/*
 * Turns a response's stream into a typed result on the calling thread, then hands that result, an
 * error or download progress to callbacks on the main thread. dispatchResult runs the subclass's
 * convert and posts onSuccess, while dispatchFailure builds a message from the response and posts
 * onError. The nested subclasses supply convert in different ways: they pass the response through,
 * read UTF-8 text, decode a bitmap scaled toward a target size, or save the stream to a file and
 * post onProgress for each chunk. Every post goes through the one static main-looper handler.
 */
package loader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class AdCallbacks<T> {

    /**
     * Static and shared by every callback, so onSuccess, onError and onProgress run on the main
     * looper whatever thread calls dispatchResult, dispatchFailure or convert.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 类型转化
     * 如将响应流转化为 String 或者 bitmap
     */
    public abstract T convert(ActionType response);

    /***
     * 请求成功回调
     */
    public abstract void onSuccess(T data);

    /***
     * 请求失败回调
     */
    public abstract void onError(int code, String message);

    /**
     * 请求中的进度回调
     * @param percent 进度百分比
     * @param totalLength 总长度
     */
    public void onProgress(float percent, long totalLength) {

    }

    /**
     * convert runs on the caller's thread, which keeps blocking reads and file writes off the main
     * thread; only onSuccess is posted. If convert throws, the exception reaches the caller and
     * nothing is posted. A null from FileDownloadTask is passed on to onSuccess as it is.
     */
    public void dispatchResult(final ActionType response) {
        final T result = convert(response);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    /**
     * The message comes from the first source present: the body's text, then the fallbackBody's
     * text, then the exception's message, else an empty string. The read happens on the caller's
     * thread before posting, and readText closes the stream and can yield null if the read fails.
     */
    public void dispatchFailure(ActionType response) {
        final String message;

        if (response.body != null) {
            message = readText(response.body);
        } else if (response.fallbackBody != null) {
            message = readText(response.fallbackBody);
        } else {
            if (response.exception != null) {
                message = response.exception.getMessage();
            } else {
                message = "";
            }
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(response.code, message);
            }
        });
    }

    /**
     * Identity conversion: onSuccess receives the response itself, with its body stream still
     * unread and open, so reading and closing it is left to onSuccess.
     */
    public abstract static class LoadResponse extends AdCallbacks<ActionType> {

        @Override
        public ActionType convert(ActionType response) {
            return response;
        }

    }

    public abstract static class TextLoadTask extends AdCallbacks<String> {

        @Override
        public String convert(ActionType response) {
            // readText catches its own failures and returns null, so a null text is treated as a
            // failed read.
            try {
                String text = readText(response.body);
                if (text == null) {
                    throw new RuntimeException("failure");
                }
                return text;
            } catch (Exception e) {
                // The null case and any other failure both surface as the same RuntimeException,
                // which dispatchResult lets propagate to its caller.
                throw new RuntimeException("failure");
            }
        }
    }

    public abstract static class BitmapLoadTask extends AdCallbacks<Bitmap> {

        /**
         * Target size in pixels; zero in either one means decoding at full size.
         */
        private int width;
        private int height;

        public BitmapLoadTask() {

        }

        public BitmapLoadTask(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * The view must already be laid out, since before layout getWidth and getHeight return 0
         * and construction fails.
         */
        public BitmapLoadTask(ImageView view) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width <= 0 || height <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            this.width = width;
            this.height = height;
        }

        @Override
        public Bitmap convert(ActionType response) {
            // Sampling needs both dimensions; the no-arg constructor leaves both at 0, which takes
            // the full-size branch.
            if (width != 0 && height != 0) {
                return decodeSampled(response.body);
            } else {
                return BitmapFactory.decodeStream(response.body);
            }
        }

        /**
         * 按目标宽高计算采样率后解码
         */
        private Bitmap decodeSampled(InputStream stream) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            byte[] data = null;
            try {
                // The whole stream is buffered because the image is decoded twice, once for bounds
                // and once for pixels, while the body stream can only be read once.
                data = readAllBytes(stream);
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }

            // With inJustDecodeBounds set, this call fills only outWidth and outHeight and returns
            // no bitmap.
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            /**
             * 这里一定要将其设置回false，因为之前我们将其设置成了true
             * 否则在下面加载图片的时候返回的只是一个null
             */
            options.inJustDecodeBounds = false;
            /**
             * 根据原图片size与目标控件的size进行计算压缩比。
             */
            int width = options.outWidth;
            int height = options.outHeight;
            int widthRatio = (int) Math.floor((float) width / (float) this.width);
            int heightRatio = (int) Math.floor((float) height / this.height);
            // Example: a 1000x800 image for a 300x200 target gives widthRatio floor(3.33)=3 and
            // heightRatio 4, so inSampleSize is 4. A 200x100 image gives ratios of 0 and 0 and
            // stays at 1, so small images are decoded as they are.
            if (widthRatio > 1 || heightRatio > 1) {
                options.inSampleSize = Math.max(widthRatio, heightRatio);
            } else {
                options.inSampleSize = 1;
            }

            final Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // decodeByteArray returns null for data it cannot decode; this turns that into an
            // exception that propagates out of dispatchResult.
            if (null == bm) {
                throw new RuntimeException("Failed to decode stream.");
            }
            return bm;
        }

    }

    public abstract static class FileDownloadTask extends AdCallbacks<String> {

        /**
         * Held weakly so a pending download does not keep the context alive; if the context has
         * been collected, saveToDownloads returns null.
         */
        private WeakReference<Context> contextRef;

        private String directory;// Android 10 (API 29) 及以上不使用该参数
        private String fileName;

        public FileDownloadTask(Context context, String directory, String fileName) {
            contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @Override
        public String convert(ActionType response) {
            // From API 29 the file goes through MediaStore into Download/<package>/ and directory
            // is ignored; below that it is written directly to directory/fileName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return saveToDownloads(response);
            } else {
                return saveToFile(response);
            }
        }

        private String saveToFile(ActionType response) {
            InputStream is = null;
            byte[] buf = new byte[8192];
            int len = 0;
            FileOutputStream fos = null;
            // 下载文件的保存路径
            String savePath;
            try {
                is = response.body;
                // response.length is the expected total and is used only to compute the progress
                // percentage.
                final long total = response.length;
                long sum = 0;
                File dir = new File(directory);
                if (!dir.exists()) {
                    // The result of mkdirs is not checked; if the directory cannot be made, the
                    // FileOutputStream constructor throws and the catch below handles it.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    sum += len;
                    fos.write(buf, 0, len);
                    // Copied into a final local because the posted Runnable reads it later. Each
                    // chunk posts one callback; for example, 4096 of 16384 bytes gives
                    // 409600/16384 = 25.0.
                    final long progress = sum;

                    /**
                     * 下载中
                     */
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(progress * 100f / total, total);
                        }
                    });

                }
                fos.flush();
                savePath = file.getAbsolutePath();
                return savePath;
            } catch (Exception e) {
                e.printStackTrace();
                // fos is non-null only once the file has been created, so a failure before that
                // point deletes nothing.
                if (fos != null) {
                    new File(directory, fileName).delete();
                }
            } finally {
                try {
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                }
                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                }
            }
            // Any exception during the write ends here. The partial file is deleted and the caller
            // receives null as the result, as from saveToDownloads.
            return null;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(ActionType response) {

            InputStream inputStream;
            BufferedOutputStream bufferedOutputStream = null;
            OutputStream outputStream = null;

            // In these cases null becomes the result, which dispatchResult then hands to
            // onSuccess.
            if (response == null || response.body == null || contextRef.get() == null) {
                return null;
            }

            final long total = response.length;
            inputStream = response.body;
            Context context = contextRef.get();

            // Overwrites the fileName field with the free name so that DISPLAY_NAME and the
            // returned path agree; a later call on the same task starts from that new name.
            fileName = uniqueFileName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);

            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "file/*");
            // IS_PENDING 1 keeps the entry hidden from other apps while it is written; it is
            // cleared once the copy completes.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

            try {
                outputStream = resolver.openOutputStream(uri);
                if (outputStream == null) {
                    return null;
                } else {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                byte[] buf = new byte[1024];
                int len = 0;
                long sum = 0;
                while ((len = inputStream.read(buf)) != -1) {
                    bufferedOutputStream.write(buf, 0, len);
                    // Flushed after every 1024-byte chunk, so the data reaches the resolver's
                    // stream by the time each progress callback is posted.
                    bufferedOutputStream.flush();
                    sum += len;

                    final long progress = sum;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(progress * 100f / total, total);
                        }
                    });
                }

                // clear() drops the earlier columns so that the update changes only IS_PENDING.
                contentValues.clear();
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, contentValues, null, null);

                // Returns a path relative to the storage volume, such as Download/<package>/name,
                // not an absolute path like saveToFile does.
                return Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;

            } catch (Exception e) {
                // Removes the half-written MediaStore entry so that no pending item is left
                // behind.
                resolver.delete(uri, null, null);
                e.printStackTrace();
                return null;
            } finally {
                // The input is closed first, then the buffered stream, then the raw stream; each
                // close has its own try so one failure does not skip the rest.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 获取唯一的文件名
         */
        public String uniqueFileName(String directory, String displayName, int index) {

            String queryDisplayName;
            boolean queryResult;
            Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

            // The first call queries the name as given. Later calls insert the index before the
            // extension, so "report.txt" becomes "report(1).txt", then "report(2).txt". Names with
            // no dot get the index at the end, and names with several dots get it before the last dot.
            if (index > 0) {
                // 下载文件命名 最多只支持一个点的文件名 例如：xxx.txt
                if (displayName.indexOf(".") != -1) {
                    String[] args = displayName.split("\\.");
                    // Two parts means a single dot with text on both sides, and a leading dot as
                    // in .cfg gives (1).cfg. A trailing dot or several dots fall through to the
                    // lastIndexOf branch.
                    if (args.length == 2) {
                        queryDisplayName = args[0] + "(" + index + ")" + "." + args[1];
                    } else {
                        int dot = displayName.lastIndexOf(".");
                        queryDisplayName = displayName.substring(0, dot) + "(" + index + ")" + displayName.substring(dot);
                    }
                } else {
                    queryDisplayName = displayName + "(" + index + ")";
                }
            } else {
                queryDisplayName = displayName;
            }

            String[] projection = new String[]{
                    MediaStore.Downloads._ID,
                    MediaStore.Downloads.RELATIVE_PATH,
                    MediaStore.Downloads.DISPLAY_NAME,
                    MediaStore.Downloads.MIME_TYPE
            };

            // Matches rows whose RELATIVE_PATH equals directory and whose DISPLAY_NAME equals the
            // candidate, so directory must use the same form that saveToDownloads stores.
            String selection = MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?";

            String[] selectionArgs = new String[]{directory, queryDisplayName};

            Cursor cursor = contextRef.get().getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                queryResult = cursor.moveToNext();
            } else {
                queryResult = false;
            }

            if (cursor != null) {
                cursor.close();
            }

            // On a match the method recurses with the next index, always building from the
            // original displayName so suffixes never pile up as in report(1)(2); the recursion
            // depth equals the number of names already taken.
            if (queryResult == false) {
                return queryDisplayName;
            } else {
                return uniqueFileName(directory, displayName, ++index);
            }
        }
    }

    /**
     * Reads in 100-byte chunks until read returns 0 or -1 and leaves the stream open; an empty
     * stream yields an empty array.
     */
    public static final byte[] readAllBytes(InputStream is) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte b[] = new byte[100];
        int readlen = 0;
        while ((readlen = is.read(b, 0, 100)) > 0) {
            outputStream.write(b, 0, readlen);
        }
        return outputStream.toByteArray();
    }

    private static String readLinesAsString(InputStream is) {
        try {
            BufferedReader bReader = new BufferedReader(new InputStreamReader(is, "utf-8"));
            StringBuilder result = new StringBuilder();
            String tmp;
            while ((tmp = bReader.readLine()) != null) {
                // Every line, including the last, gets a trailing \n, and \r\n endings become \n,
                // so "a\r\nb" reads as "a\nb\n".
                result.append(tmp + "\n");
            }
            // The stream is closed in every case. On an exception null is returned.
            is.close();
            return result.toString();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Public entry used by dispatchFailure and TextLoadTask; it decodes as UTF-8, closes the
     * stream, and returns null if reading fails.
     */
    public static String readText(InputStream is) {
        return readLinesAsString(is);
    }

}
