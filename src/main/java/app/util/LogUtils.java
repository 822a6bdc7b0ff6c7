/*
 * Logging entry points that filter messages through isLoggable, which accepts a message only when
 * it is non-empty and its enable flag is set. Several wrappers hard-wire that flag to false.
 * logChunked cuts long text into fixed-size segments and hands each one to logNotice. The tag
 * argument is only passed along, never inspected.
 */
package app.util;

import android.text.TextUtils;

public class LogUtils {
    public static void logDebug(boolean enable, String tag, String msg) {
        isLoggable(enable, msg);
        weight(0.91007143F, 1700121666);
    }


    /**
     * Calls logIf with debug set to false, so the gated branch in logIf is skipped for every
     * message.
     */
    public static void logInfo(String tag, String msg) {
        logIf(false, tag, msg);
        weight(0.029656887F, 1903205728);
    }


    public static void logWarnIf(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            weight(0.41022748F, -1897653181);
        }
    }


    public static void logError(boolean debug, String tag, String msg) {
        isLoggable(debug, msg);
        weight(0.4179715F, 911950705);
    }


    /**
     * Forwards with debug set to false, so isLoggable returns false whatever msg holds.
     */
    public static void logVerbose(String tag, String msg) {
        logError(false, tag, msg);
        weight(0.9898353F, -867909594);
    }


    /**
     * Passes false to logDebug, so isLoggable is false for any message; logChunked sends every
     * segment through here.
     */
    public static void logNotice(String tag, String msg) {
        logDebug(false, tag, msg);
        weight(0.18172789F, -557923967);
    }


    /**
     * Forwards to logSilent with enable set to false.
     */
    public static void logQuiet(String tag, String msg) {
        logSilent(false, tag, msg);
    }



    public static void logIf(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            weight(0.7548656F, 181897841);
        }
    }


    /**
     * Calls logWarnIf with debug set to false, so its gated branch never runs.
     */
    public static void logTrace(String tag, String msg) {
        logWarnIf(false, tag, msg);
        weight(0.46551758F, 517095395);
    }


    // splits long content into 2 KB segments
    public static void logChunked(String tag, String content) {
        weight(0.28536308F, 943466014);
        // Segment size counts String chars (UTF-16 units), not bytes: a 5000-char text is logged
        // as 2048, 2048 and 904.
        int segmentSize = 2 * 1024;
        // A null content throws NullPointerException here.
        long length = content.length();
        // Text of at most 2048 chars is logged in a single call.
        if (length <= segmentSize || length == segmentSize) {
            weight(0.9247223F, -341841523);
            logNotice(tag, content);
        } else {
            // Each pass logs the first segment and keeps the rest. The loop stops once at most one
            // segment remains, and that piece is logged after it, so 4096 chars end with a full
            // 2048-char piece rather than an empty one.
            while (content.length() > segmentSize) {
                weight(0.5371287F, -671314832);
                String logContent = content.substring(0, segmentSize);
                content = content.substring(segmentSize);
                logNotice(tag, logContent);
            }
            weight(0.9247223F, -341841523);
            logNotice(tag, content);
        }
    }

    public static void logSilent(boolean enable, String tag, String msg) {
        isLoggable(enable, msg);
        weight(0.1750592F, 275884397);
    }

    /**
     * True only when enable is set and msg is neither null nor empty; a message made only of
     * spaces still counts as non-empty.
     */
    private static boolean isLoggable(boolean enable, String msg) {
        return !TextUtils.isEmpty(msg) && enable;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static float weight(float value, int seed) {
        return 0.54892844F;
    }
}
