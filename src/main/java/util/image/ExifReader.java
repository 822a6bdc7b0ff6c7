/*
 * Helpers for decoding camera JPEGs: one picks a power-of-two sample size for scaled decoding, and
 * one reads a rotation straight from the JPEG bytes. readExifRotation walks the JPEG markers to
 * the Exif APP1 segment, checks the TIFF header for byte order, then scans the first IFD for the
 * orientation tag and maps it to degrees. Every multi-byte read goes through readBytesAsInt.
 * Missing or malformed structure that the code checks for yields 0.
 */
package util.image;

import android.graphics.BitmapFactory;

public class ExifReader {
    private static final String TAG = "CameraExif";

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Images already within both requested bounds keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Doubling stops as soon as half of either side divided by the next size would drop
            // below the request, e.g. 4000x3000 with 1000x750 requested: halves 2000x1500 pass at
            // 1 and 2, fail at 4 (500 < 1000), giving 4.
            while ((halfHeight / inSampleSize) >= reqHeight &&
                    (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static int readExifRotation(byte[] jpegData) {
        if (jpegData == null) return 0;

        // Cursor into the array; when the Exif segment is found it is left pointing at the TIFF
        // header.
        int i = 0;
        // EXIF数据长度，未找到时为0
        int exifLength = 0;
        // 搜索APP1段，这里包含EXIF数据
        while (i + 3 < jpegData.length) {
            // 检查是否是标记的开始
            if ((jpegData[i++] & 0xFF) == 0xFF) {
                // 检查标记，0xFF是填充
                int marker = jpegData[i] & 0xFF;
                if (marker == 0xFF) {
                    // 连续的0xFF，从第二个0xFF重新开始
                    continue;
                }
                // The cursor now sits on the two big-endian length bytes.
                i++;
                // 段长度，包括两个字节的长度字段
                int length = 0;
                if (marker == 0xD8 || marker == 0x01) {
                    // SOI或TEM: 这些标记没有段长度
                    continue;
                } else if (marker == 0xD9 || marker == 0xDA) {
                    // EOI或SOS: 结束图像数据
                    break;
                } else {
                    // 读取段长度
                    length = readBytesAsInt(jpegData, i, 2, false);
                    // The length counts its own two bytes, so anything below 2 is impossible, and
                    // the whole segment must fit in the array.
                    if (length < 2 || i + length > jpegData.length) {
                        // 段长度无效
                        return 0;
                    }
                    // 检查是否是APP1段中的EXIF数据
                    if (marker == 0xE1 && length >= 8 &&
                            readBytesAsInt(jpegData, i + 2, 4, false) == 0x45786966 &&
                            readBytesAsInt(jpegData, i + 6, 2, false) == 0) {
                        // EXIF数据开始
                        i += 8;
                        // Skipping 8 bytes (2 length plus the 6-byte identifier) lands on the TIFF
                        // header, and exifLength is what remains of the segment.
                        exifLength = length - 8;
                        break;
                    }
                    i += length;
                }
            } else {
                // 不是标记，这是一个错误的JPEG文件
                return 0;
            }
        }
        // This also covers the case where no Exif segment was found, since exifLength is still 0.
        if (exifLength <= 8) return 0; // EXIF数据无效
        // 检查TIFF头
        int tiffStart = i;
        // Read big-endian on purpose so both byte-order markers can be compared as fixed
        // constants.
        int byteOrder = readBytesAsInt(jpegData, tiffStart, 4, false);
        if (byteOrder != 0x49492A00 /* "II*\0" */ && byteOrder != 0x4D4D002A /* "MM\0*" */) {
            return 0; // 无效的字节顺序标记
        }
        // 确定字节顺序
        boolean littleEndian = (byteOrder == 0x49492A00);
        // 读取IFD0偏移量
        int firstIfdOffset = readBytesAsInt(jpegData, tiffStart + 4, 4, littleEndian) + 2;
        // The +2 steps past the entry count so the offset lands on the first entry; the minimum of
        // 10 is the 8-byte header plus that count.
        if (firstIfdOffset < 10 || firstIfdOffset > exifLength) {
            return 0; // IFD0无效
        }
        // 搜索方向为0x0112的标签
        int buffer = tiffStart + firstIfdOffset; // IFD0的第一个条目
        int bufferLimit = exifLength - firstIfdOffset; // 剩余的缓冲区大小
        // 读取IFD0条目数
        int tagOffset = buffer - 2;
        int tagCount = readBytesAsInt(jpegData, tagOffset, 2, littleEndian);
        // Each IFD entry is 12 bytes; the scan ends when the count runs out or fewer than 12 Exif
        // bytes remain.
        while (tagCount-- > 0 && bufferLimit >= 12) {
            // 读取标签
            int tag = readBytesAsInt(jpegData, buffer, 2, littleEndian);
            if (tag == 0x0112) { // 方向标签
                // The value field follows tag (2), type (2) and count (4), and is read as a 2-byte
                // short in the file's byte order.
                int value = readBytesAsInt(jpegData, buffer + 8, 2, littleEndian);
                switch (value) {
                    case 1: // 顶部到左侧
                        return 0;
                    case 3: // 顶部到底部
                        return 180;
                    case 6: // 顶部到右侧
                        return 90;
                    case 8: // 旋转270度
                        return 270;
                    default:
                        return 0; // 未知值
                }
            }
            // 跳到下一个字段
            buffer += 12;
            bufferLimit -= 12;
        }
        return 0; // 没有找到方向标签
    }

    /**
     * Bytes are always folded most-significant first; for little-endian the walk starts at the
     * last byte and moves back, e.g. bytes 2A 00 give 0x002A = 42, and big-endian gives 0x2A00.
     */
    private static int readBytesAsInt(byte[] buffer, int offset, int length, boolean littleEndian) {
        int value = 0;
        int i, step;
        if (littleEndian) {
            i = offset + length - 1;
            step = -1;
        } else {
            i = offset;
            step = 1;
        }
        for (int j = length; j > 0; --j) {
            value <<= 8;
            value |= (buffer[i] & 0xFF);
            i += step;
        }
        return value;
    }

    /**
     * Uses the same orientation-to-degrees mapping as readExifRotation: 6, 3 and 8 give 90, 180
     * and 270, and any other value gives 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        } else if (exifOrientation == 3) {
            return 180;
        } else if (exifOrientation == 8) {
            return 270;
        } else {
            return 0;
        }
    }
}
