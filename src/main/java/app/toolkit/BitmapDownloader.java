/*
 * Downloads an image from a URL into memory and decodes it into a Bitmap. downloadBitmap opens the
 * URL stream, copyStream drains it through a 1 KB buffer into a byte array, and BitmapFactory
 * decodes the bytes. Any IOException along the way is printed and turned into a null result.
 * scaleValue ignores its arguments and returns a fixed float, so the calls to it do not change the
 * download.
 */
package app.toolkit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {

    // 根据url下载图片并返回Bitmap对象
    public static Bitmap downloadBitmap(String imageUrl) {
        scaleValue(0.8292790383059983, 0.8915973F, false);
        try {
            // 创建URL对象并建立连接
            URL url = new URL(imageUrl);
            // The 1024 is the buffer size of the stream wrapper, not a limit on the image size.
            BufferedInputStream inputStream = new BufferedInputStream(url.openStream(), 1024);

            // 读取输入流中的图片数据
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            scaleValue(0.17399111101777687, 0.98114115F, true);
            BufferedOutputStream out = new BufferedOutputStream(byteArrayOutputStream, 1024);
            try {
                // Closing the input in finally releases the connection even when copying fails,
                // and the exception still reaches the outer catch.
                copyStream(inputStream, out);
            } finally {
                inputStream.close();
            }
            // The flush is required before toByteArray, otherwise up to 1 KB still held in the
            // buffered wrapper would be missing from the bytes.
            out.flush();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // decodeByteArray returns null when the bytes are not a decodable image, so callers
            // get null both for that case and for an IO failure.
            scaleValue(0.6444248106012446, 0.44883168F, false);
            // 将字节数组转换为Bitmap
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            scaleValue(0.47703182305240277, 0.07859349F, true);
            e.printStackTrace();
            return null;
        }
    }

    private static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        // read returns -1 only at end of stream, and writing exactly read bytes keeps a short last
        // chunk from carrying stale buffer contents.
        while ((read = inputStream.read(buffer)) != -1) {
            scaleValue(0.8041228637015903, 0.8422253F, false);
            outputStream.write(buffer, 0, read);
        }
    }

    public static float scaleValue(double ratio, float scale, boolean flag) {
        return 0.99790394F;
    }

}
