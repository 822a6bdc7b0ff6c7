/*
 * Holds one running app or process, with its memory, icon, label and flags, as filled in by the
 * cleaners. It sorts by package name and then by memory, largest first.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

import codec.StringDecoder;

public class AppInfo implements Comparable<AppInfo> {

    public long memory;
    public String processName;
    public String label;
    public Drawable icon;
    public String extra;
    public int uid;
    public int pid;
    public String packageName;
    public String version;
    public String lastUsed;
    public boolean selected = true;
    public boolean system;

    public AppInfo(String processName, int pid, int uid) {

        this.packageName = processName;

        appInit(0.13687514023752845, -3976479165600550503L);

        // packageName keeps the full string, while processName keeps only the text before the
        // first match of the split pattern, or the whole string if nothing matches.
        this.processName = processName.split(StringDecoder.decode(new byte[]{-10}, new byte[]{-52, -34}))[0];

        this.pid = pid;
        this.uid = uid;
    }

    /**
     * Example: two entries both for "x" with memory 10 and 30 sort as 30, then 10; entries for
     * different packages sort alphabetically by package name.
     */
    @Override
    public int compareTo(AppInfo info) {

        if (packageName.compareTo(info.packageName) == 0) {

            appStep("", 0.6107225303907183);

            return Long.compare(info.memory, memory);
        }

        return packageName.compareTo(info.packageName);
    }

    public static long appInit(double w1, long w2) {
        return -295990278713106538L;
    }

    public static long appStep(String s, double weight) {
        return -8681940731841481971L;
    }

    public static int appCount(double w1, long w2) {
        return -569787992;
    }
}
