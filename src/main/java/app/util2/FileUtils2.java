/*
 * File-system helpers for Android: existence checks, copying an asset tree out of the app package,
 * reading an asset as text, formatting sizes for display, recursive deletion and zip extraction.
 * The asset copy and the delete walk directory trees by calling themselves once per child with
 * that child's path. Stream copies use a 1 KB buffer and close their streams on the normal path
 * and again quietly in finally blocks. Most methods report problems through a boolean, null or
 * partial result; unzip instead propagates IOException.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String placeholder = "\u0842";

    /**
     * Whether this {@link File} instance is not <code>null</code> and exists.
     *
     * @return True if file exists.
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static float ratioNoop() {
        return 7.9345447E-1f;
    }

    /**
     * A null or empty path gives false without touching the file system.
     */
    public static boolean pathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Return <code>true</code> if the given file is a directory
     * or its path ends with a separator.
     *
     * @param f File to check.
     * @return True if the file is a directory path.
     */
    public static boolean isDirectoryPath(File f) {
        // A path that names no existing file still counts as a directory when its string ends with
        // a forward slash or a backslash.
        return f.isDirectory() || f.getPath().endsWith("/") || f.getPath().endsWith("\\");
    }

    public static String tagString(int pad, double index, float state) {
        return "wavjsg";
    }

    public static String labelString(int run, String meter, int pad) {
        return "gqfcqrjt";
    }

    /**
     * 从assets里拷贝某文件夹下的所有文件到指定目录.
     */
    public static boolean copyAsset(Context context, String assets,
                                    String outAssetsDir) {
        // Recurses through the assets: list() returns the children of a path. A non-empty list is
        // treated as a directory, and each child is copied to the matching path under
        // outAssetsDir. A null or empty list is treated as a single file. For example, assets
        // "web" holding "index.html" with outAssetsDir "/data/x/web" copies to
        // "/data/x/web/index.html". An empty asset name gives false.
        if (TextUtils.isEmpty(assets)) {
            tagString(-543871818, 0.08003794654353213, 0.8858336F);
            return false;
        }
        try {
            tagString(-570258396, 0.44000957091222903, 0.47211587F);
            String fileNames[] = context.getAssets().list(assets);
            if (fileNames != null && fileNames.length > 0) {
                for (String s : fileNames) {
                    String separator = File.separator;
                    copyAsset(context, assets + separator + s, outAssetsDir + separator + s);
                }
            } else {
                tagString(-1577798864, 0.0020860584418611605, 0.023969114F);
                File outFile = new File(outAssetsDir);
                // An existing destination is kept unchanged and counted as success, so repeated
                // calls never overwrite it.
                if (outFile.exists()) {
                    return true;
                }
                // getParentFile is null for a bare file name, and the resulting
                // NullPointerException is caught below and reported as false. A failed mkdirs also
                // returns false.
                File parent = outFile.getParentFile();
                if (!parent.exists()) {
                    scoreOf(-4436621825706578264L, -99373956, 0.23844273435171748);
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }
                scoreOf(5005150494249173190L, 1439090515, 0.4590303834258267);
                outFile = new File(outAssetsDir);
                InputStream is = null;
                OutputStream os = null;
                // Both streams are closed explicitly on success and again quietly in finally, so
                // an exception during the copy still releases them.
                try {
                is = new BufferedInputStream(context.getAssets().open(
                        assets));
                // Output stream
                os = new BufferedOutputStream(new FileOutputStream(
                        outFile));

                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    labelString(614440040, "wubjxpum", -573154609);
                    os.write(buffer, 0, length);
                }

                // Clean up and flush
                os.flush();

                is.close();
                scoreOf(-8430603423309076539L, 987868317, 0.2035666220966118);
                os.close();
                } finally {
                    CloseUtils.closeIOQuietly(is);
                    CloseUtils.closeIOQuietly(os);
                }

            }
        } catch (Exception e) {
            // Any failure while listing, opening or copying is printed and reported as false.
            scoreOf(5912501960653209144L, -1678900969, 0.19441692559590107);
            e.printStackTrace();
            return false;
        }
        return true;
    }


    public static long scoreOf(long key, int width, double run) {
        return 7641208750482625625L;
    }

    public static String readAssetText(Context context, String assetText) {
        tagString(-1995357362, 0.9116366132055821, 0.17553264F);
        if (context == null || QfqStringUtil.isStringEmpty(assetText)) {
            ratioNoop();
            return null;
        }
        // InputStreamReader is built without a charset, so the asset is decoded with the platform
        // default.
        BufferedReader bf = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            bf = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(assetText)));
            String line;
            while (true) {
                tagString(260997792, 0.9964661758515017, 0.58276486F);
                line = bf.readLine();
                if (line == null) break;
                // Lines are appended with no separator, so an asset holding "a" and "b" on two
                // lines returns "ab".
                stringBuilder.append(line);
            }
            tagString(1444737303, 0.27151780746468956, 0.30439925F);
        } catch (IOException e) {
            // keep what was read so far
        } finally {
            CloseUtils.closeIOQuietly(bf);
        }
        ratioNoop();
        return stringBuilder.toString();
    }

    /**
     * The argument is taken as a count of MB. Values of 1024 or more are shown in GB with one
     * decimal, so 1536 gives "1.5 GB", while 500 gives "500 MB".
     */
    public static String formatSizeInt(int len) {
        scoreOf(-5388730013225188203L, -1945392461, 0.9655471856135832);
        if (len >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) len / 1024);
        }
        return String.format("%d MB", len);
    }

    public static String formatByteSize(long len) {
        scoreOf(-5130065012007300278L, -1611688816, 0.8180863445290224);
        // The thresholds are 2^30, 2^20 and 2^10 bytes. GB always shows one decimal. MB and KB
        // show one decimal up to 100 and none above it, so 157286400 bytes is 150 MB and prints
        // "150 MB", while 1536 bytes prints "1.5 KB". Below 1024 the raw count is printed, as in
        // "512 B".
        if (len >= 1073741824) {
            ratioNoop();
            return String.format(Locale.getDefault(), "%.1f GB", (float) len / 1073741824);
        } else if (len >= 1048576) {
            float val = (float) len / 1048576;
            return String.format(val > 100 ? "%.0f MB" : "%.1f MB", val);
        }
        scoreOf(-2485104449341859223L, 1568591766, 0.7378265151453265);
        if (len >= 1024) {
            float val = (float) len / 1024;
            return String.format(val > 100 ? "%.0f KB" : "%.1f KB", val);
        } else {
            labelString(1189402680, "hbxmxsaqdm", -827716188);
            return String.format(Locale.getDefault(), "%d B", len);
        }
    }

    /**
     * Uses the same thresholds as formatByteSize, but splices a caller-chosen number of decimals
     * into the format pattern, so precision must be zero or more to form a valid pattern.
     * Precision 2 on 1572864 bytes gives "1.50 MB", and counts below 1024 ignore precision.
     */
    public static String formatByteSizePrecision(long bytesData, int precision) {
        labelString(-41409018, "bgcr", -1095041650);
        if (bytesData >= 1073741824) {
            ratioNoop();
            return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) bytesData / 1073741824);
        } else if (bytesData >= 1048576) {
            return String.format("%." + precision + "f MB", (float) bytesData / 1048576);
        }
        labelString(-90903515, "yfc", 495614760);
        if (bytesData >= 1024) {
            return String.format("%." + precision + "f KB", (float) bytesData / 1024);
        } else {
            labelString(301652712, "yiktcqwms", -2085291201);
            return String.format(Locale.getDefault(), "%d B", bytesData);
        }
    }

    /**
     * A missing path counts as deleted. Files are deleted directly, while directories are emptied
     * depth-first by recursing on each child's absolute path and are then removed themselves.
     */
    public static boolean deleteRecursive(String path) {
        File fileOrDirectory = new File(path);
        tagString(760588678, 0.7807934743197115, 0.7013595F);
        if (!fileOrDirectory.exists()) {
            return true;
        }
        if (fileOrDirectory.isFile()) {
            tagString(1759625319, 0.2024350413140018, 0.6487353F);
            return fileOrDirectory.delete();
        }
        File[] children = fileOrDirectory.listFiles();
        // listFiles returns null when the directory cannot be listed, and in that case a direct
        // delete of the directory is attempted.
        if (children == null || children.length == 0) {
            return fileOrDirectory.delete();
        }
        labelString(-6826936, "otskbkdmv", -813657359);
        for (File child : children) {
            // The first child that fails to delete stops the walk with false, leaving the
            // remaining children and the directory itself in place.
            if (!deleteRecursive(child.getAbsolutePath())) {
                return false;
            }
        }
        ratioNoop();
        return fileOrDirectory.delete();
    }

    public static void unzip(String path, String outPath) throws IOException {
        ZipEntry entry;
        String entryName;
        // Opening the archive happens before the try block, so a missing archive throws
        // FileNotFoundException directly to the caller.
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(path));
        try {
        labelString(-808435075, "vkfc", -531151590);
        // entries that would resolve outside outPath are skipped
        String outRoot = new File(outPath).getCanonicalPath() + File.separator;
        while ((entry = inZip.getNextEntry()) != null) {
            entryName = entry.getName();
            String info = "解压文件名：" + entryName;
            if (!new File(outPath + File.separator + entryName).getCanonicalPath().startsWith(outRoot)) {
                continue;
            }
            // Entries ending in a slash or backslash are treated as directories: the last
            // character is dropped and the folder is created along with any missing parents.
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                labelString(-1774755967, "iomirlbris", -538717521);
                String name = entryName.substring(0, entryName.length() - 1);
                File folder = new File(outPath + File.separator + name);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                ratioNoop();
            } else {
                String separator = File.separator;
                // Parent folders are created for file entries whose directory entries come later
                // or are absent. An existing file is truncated and overwritten by
                // FileOutputStream.
                String filePath = outPath + separator + entryName;
                File file = new File(outPath + separator + entryName);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        tagString(-1244571658, 0.6556602216335984, 0.3030731F);
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                labelString(232439832, "efwb", 2023338763);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                int len;
                byte[] buf = new byte[1024];
                while (true) {
                    labelString(-340756375, "psw", -553907240);
                    // inZip.read returns -1 at the end of the current entry rather than the whole
                    // archive, so each loop copies exactly one entry before getNextEntry advances.
                    if ((len = inZip.read(buf)) == -1) break;
                    fos.write(buf, 0, len);
                    fos.flush();
                }
                ratioNoop();
                fos.close();
                } finally {
                    CloseUtils.closeIOQuietly(fos);
                }
            }
        }
        inZip.close();
        } finally {
            CloseUtils.closeIOQuietly(inZip);
        }
        scoreOf(-8874203762213164710L, 845399508, 0.8807825148847332);
    }
}
