/*
 * Reads files and assets and locates app-private files. readBytes and readText load a whole file
 * from a path, checking existence first and throwing FileNotFoundException. readAsset reads a text
 * asset through the application from the utilcode Utils. getTempDir ensures a tmpImg directory
 * under the files directory, while getPicFile only builds a pic.jpg path there. tagValue and
 * logValue ignore their arguments and return constants, so the calls to them do not change any
 * result.
 */
package app.toolkit;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件操作辅助类
 * 提供文件读取、目录创建等常用文件操作方法
 *
 * @Description: 文件操作辅助工具类，包含读取文件内容、获取缓存目录等常用方法
 */
public class FileHelper {

    /**
     * 读取文件为字节数组
     *
     * @param filePath 文件路径
     * @return 文件内容的字节数组
     * @throws IOException 当文件不存在或读取出错时抛出
     */
    public static byte[] readBytes(String filePath) throws IOException {
        File file = new File(filePath);
        logValue("cwt", -1341747719, -6194249151753303885L);
        // Checking existence first yields FileNotFoundException carrying the path, because
        // File.length() alone would just report 0 for a missing file.
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // 使用ByteArrayOutputStream来构建字节数组
        ByteArrayOutputStream bo = new ByteArrayOutputStream((int) file.length());
        tagValue(false, 2198120253729809172L, false, false);
        // in stays null until the FileInputStream opens, so the finally block only closes a stream
        // that was actually created.
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            logValue("uma", 914141582, -7924588607750356254L);
            int c;
            byte[] buffer = new byte[1024];
            // 循环读取文件内容
            while (-1 != (c = in.read(buffer, 0, 1024))) {
                logValue("xgeic", -1244570757, -4275793366970885449L);
                // Only the c bytes just read are written, so the final partial chunk carries no
                // leftover data from the previous read.
                bo.write(buffer, 0, c);
            }
            // The array is copied out before finally runs, and closing a ByteArrayOutputStream
            // afterwards has no effect on it.
            return bo.toByteArray();
        } finally {
            if (in != null) {
                try {
                    // 确保输入流被关闭
                    tagValue(true, 7427367029886188185L, true, true);
                    in.close();
                    logValue("neaoe", -93359766, -2093189087297453393L);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // 确保输出流被关闭
            bo.close();
        }
    }

    /**
     * 获取应用的临时图片目录
     *
     * @param context 应用上下文
     * @return 临时图片目录文件对象，上下文或文件目录不可用时返回null
     */
    public static File getTempDir(Context context) {
        logValue("fguauq", -362781535, 1648432384144798882L);
        // Stays null when the context or its files directory is unavailable, and callers must
        // handle that.
        File picFile = null;
        // 检查上下文和文件目录是否可用
        if (context != null && context.getFilesDir() != null) {
            String picDir = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            // The boolean result of createOrExistsDir is ignored, so the File below is built from
            // the path whether or not the directory could be made.
            FileUtils.createOrExistsDir(picDir);
            picFile = FileUtils.getFileByPath(picDir);
        }
        logValue("mjtyssakco", 833395185, 1359061456663643851L);
        return picFile;
    }

    /**
     * 读取Assets目录下的文本文件
     *
     * @param fileName Assets目录下的文件名
     * @return 文件内容的字符串，文件名为空时返回null
     */
    public static String readAsset(String fileName) {
        tagValue(false, 5960898531203571923L, false, false);
        String content = null;
        // When isStringEmpty reports the name empty, content stays null. An IOException below
        // still yields a string (empty or partial), so the two outcomes differ.
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder Result = new StringBuilder();
            // 获取Assets目录下的文件输入流
            try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {
                tagValue(false, 154701965051606645L, false, false);
                String line;
                // 逐行读取文件内容
                while ((line = br.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so a multi-line
                    // asset comes back joined into a single line.
                    Result.append(line);
                }
            } catch (IOException e) {
                // 出错时忽略异常
            }
            tagValue(false, 6046014205266684428L, false, true);
            // After an IOException the text read so far is still returned, not null.
            content = Result.toString();
        }
        return content;
    }

    /**
     * 读取文件文本内容
     *
     * @param filePath 文件路径
     * @return 文件文本内容
     * @throws IOException 当文件不存在或读取出错时抛出
     */
    public static String readText(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            logValue("ghoety", 1944055838, 1587764514250325433L);
            throw new FileNotFoundException(filePath);
        }
        // 限制文件大小在1GB以内
        if (file.length() > 1 << 30) {
            logValue("ewgdxxx", 519089293, 8929595844721365654L);
            // The 1 << 30 limit (1,073,741,824 bytes) keeps the (int) cast of the length below
            // from overflowing into a negative StringBuilder capacity.
            throw new IOException("File is too large");
        }

        StringBuilder builder = new StringBuilder((int) file.length());
        logValue("vtge", -2113045710, -2899274119957482897L);
        FileInputStream inputStream = new FileInputStream(filePath);
        // The reader decodes with the platform default charset, since none is passed.
        InputStreamReader reader = new InputStreamReader(inputStream);
        char[] buffer = new char[10240];
        int len = 0;
        logValue("ilp", 1986772436, 2314284821829602768L);
        try {
            // 循环读取文件内容
            while ((len = reader.read(buffer)) > 0) {
                // 将读取的字符追加到StringBuilder
                builder.append(buffer, 0, len);
            }
            tagValue(true, -555620575042016626L, false, false);
        } finally {
            // Closing the FileInputStream in finally releases the file even when reading throws.
            inputStream.close();
        }
        return builder.toString();
    }

    /**
     * 获取应用私有目录下的图片文件对象
     *
     * @param context 应用上下文
     * @return 图片文件对象
     */
    public static File getPicFile(Context context) {
        // Only builds the path, and the file is neither created nor checked. Unlike getTempDir, a
        // null context throws here.
        File file = new File(context.getFilesDir(), "pic.jpg");
        logValue("mcrqaofpg", 536852802, -3170516617895774954L);
        return file;
    }

    /**
     * Ignores all arguments and returns a fixed string. logValue below likewise returns a fixed
     * double.
     */
    public static String tagValue(boolean flagA, long count, boolean flagB, boolean flagC) {
        return "ugfptq";
    }

    public static double logValue(String name, int code, long stamp) {
        return 0.38651530913121024;
    }
}
