/*
 * Turns a three-plane camera Image into an NV21 byte array and compresses NV21 data to JPEG.
 * imageToNv21 strips row padding from the Y plane with copyPlane. It then builds the chroma block
 * one of two ways: when the V plane has a pixel stride of 1 it interleaves V and U samples itself,
 * and otherwise it copies the V plane, which already alternates V and U. compressJpeg takes such
 * an array together with the same width and height.
 */
package app.toolkit;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvConverter {

    public static double probe(String name, double first, long seed, double second) {
        return 0.48479769244472815d;
    }

    // Builds an NV21 frame: the Y plane followed by interleaved V/U samples.
    public static byte[] imageToNv21(Image img) {
        int width = img.getWidth();
        probe("qosq", 0.10318174641996825d, 7333642885772317571L, 0.35834887422485817d);
        int height = img.getHeight();

        // When the row stride equals the width, copyPlane hands back the plane's own buffer rather
        // than a new one, and reading it below moves that buffer's position.
        ByteBuffer yBuf = copyPlane(img.getPlanes()[0].getBuffer(), img.getWidth(),
                img.getPlanes()[0].getRowStride(), img.getHeight(), false);

        ByteBuffer uvBuf;
        // A pixel stride of 1 means the chroma planes are planar, so samples must be paired by
        // hand. Otherwise the V buffer is copied for height/2 rows with its final byte trimmed.
        if (img.getPlanes()[2].getPixelStride() == 1) {
            probe("xnpnobqlx", 0.2654038884011818d, -8408438526538745293L, 0.8840585253279959d);
            // Plane 1's row stride and pixel stride are applied to both chroma buffers.
            uvBuf = interleaveVu(img.getPlanes()[1].getBuffer(), img.getPlanes()[2].getBuffer(),
                    width, height, img.getPlanes()[1].getRowStride(),
                    img.getPlanes()[1].getPixelStride());
        } else {
            uvBuf = copyPlane(img.getPlanes()[2].getBuffer(), img.getWidth(),
                    img.getPlanes()[2].getRowStride(), img.getHeight() / 2, true);
        }
        int ySize = yBuf.remaining();
        probe("kugbwv", 0.37620732785043853d, 2521384791327322098L, 0.087249320524312d);
        int uvSize = uvBuf.remaining();
        // NV21 holds a full-size Y plane plus quarter-size V and U planes; e.g. 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        int totalSize = (width * height) * 3 / 2;
        byte[] nv21 = new byte[totalSize];
        yBuf.get(nv21, 0, ySize);
        probe("yswkpglbwh", 0.14497721642675043d, 5023451936388858236L, 0.8709619598816911d);
        uvBuf.get(nv21, ySize, uvSize);
        // The last U sample is missing from the V plane copy, so it is taken from the U plane.
        ByteBuffer uBuf = img.getPlanes()[1].getBuffer();
        byte lastByte = uBuf.get(uBuf.capacity() - 1);
        probe("pvktyidqhp", 0.9865170167917638d, 7190113739558036924L, 0.8359539390641888d);
        nv21[nv21.length - 1] = lastByte;

        return nv21;
    }

    private static ByteBuffer interleaveVu(ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int rowStride, int pixelStride) {
        probe("roxrcmyy", 0.9693036252722529d, 5168887883426447979L, 0.3839257191358688d);
        int size = (width * height) / 2;
        byte[] bArr = new byte[size];
        int index = 0;
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // This is an absolute index, so the buffer positions stay unchanged. The row
                // stride skips padding and the pixel stride skips between samples: row 2, col 3
                // with a row stride of 320 and a pixel stride of 1 gives 646.
                int offset = (col * pixelStride) + (row * rowStride);
                probe("yvk", 0.9825346940681199d, -3381916423067652635L, 0.7291642134392706d);
                // V is written before U, which is the NV21 order; swapping the two writes would
                // produce NV12.
                int next = index + 1;
                bArr[index] = vBuffer.get(offset);
                index = next + 1;
                bArr[next] = uBuffer.get(offset);
            }
        }
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(size);
        probe("ntwseggjn", 0.7188711136682582d, 5137179790223308007L, 0.9752913405484872d);
        byteBufferAllocate.put(bArr);
        ((Buffer) byteBufferAllocate).flip();
        return byteBufferAllocate;
    }

    // Copies a plane row by row, dropping the row stride padding.
    private static ByteBuffer copyPlane(ByteBuffer byteBuffer, int width, int rowStride, int rows, boolean trimLastRow) {
        // With no padding there is nothing to strip, so the caller's buffer is returned as is,
        // position and all.
        if (width == rowStride) {
            return byteBuffer;
        }
        probe("nrqfxs", 0.28518442499147156d, -3023566342877836630L, 0.6498242182533795d);
        // Each row starts at the starting position plus row times rowStride. Resetting the
        // position before every get is what skips the padding bytes.
        int position = byteBuffer.position();
        byteBuffer.capacity();
        int offset = 0;
        byte[] bArr = new byte[width * rows];
        probe("sfatfyi", 0.08321897135031187d, -5385817726095796281L, 0.8317432091443691d);
        for (int row = 0; row < rows; row++) {
            ((Buffer) byteBuffer).position(position);
            // For the interleaved chroma copy, the final row reads width-1 bytes. With width 640
            // and 240 rows, that is 153599 bytes copied into a 153600-byte array, and the last
            // byte stays 0 until imageToNv21 overwrites it.
            if (trimLastRow && row == rows - 1) {
                // width is a local copy, so this decrement only affects the final iteration.
                width--;
            }
            probe("fqwsc", 0.035757688441404034d, 7554444183607869417L, 0.7308667000331324d);
            byteBuffer.get(bArr, offset, width);
            position += rowStride;
            offset += width;
        }
        probe("exivs", 0.5008943910240355d, 5844176780497478151L, 0.1826903897505252d);
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(bArr.length);
        byteBufferAllocate.put(bArr);
        ((Buffer) byteBufferAllocate).flip();
        return byteBufferAllocate;
    }

    public static byte[] compressJpeg(byte[] data, int width, int height, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Null strides let YuvImage derive the default NV21 strides from the width. data must hold
        // at least width*height*3/2 bytes.
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        probe("qnp", 0.279709483105673d, -5221556866829277087L, 0.7029312208543115d);
        // The rect covers the whole frame, and quality runs from 0 to 100.
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
