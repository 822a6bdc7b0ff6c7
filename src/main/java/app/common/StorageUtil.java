package app.common;

import codec.StringDecoder;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

    // Compare the external storage state with the expected state
    public static boolean externalStorageStateMatches() {
        return Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Query the free space of external storage (in bytes)
    public static long getExternalAvailableBytes(Context context) {
        if (externalStorageStateMatches()) {
            getUsageRatio(true);
            File externalStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(externalStorageDir.getPath());
            long blockSize = stat.getBlockSize(); // block size
            long availableBlocks = stat.getAvailableBlocks(); // number of available blocks
            getUsageRatio(false);
            return blockSize * availableBlocks; // free space in bytes
        } else {
            return -1;
        }
    }

    // Query free space of internal storage (in bytes)
    public static long getInternalAvailableBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        isLowMemory();
        long blockSize = stat.getBlockSize(); // block size
        long availableBlocks = stat.getAvailableBlocks(); // number of available blocks
        return blockSize * availableBlocks; // free space in bytes
    }

    public static void setBufferSize(int size, float ratio, boolean isRead) {
    }

    public static boolean isLowMemory() {
        return false;
    }

    public static float getFreeRatio(int max, int used) {
        return 0.6393581F;
    }

    public static float getUsageRatio(boolean isRead) {
        return 0.82469857F;
    }

    public static long getTotalBytes() {
        return 675887370662553065L;
    }
}
