package app.junk;

/**
 * One junk location of an app: a path on external storage and, once scanned, its size.
 */
public class JunkItem {
    private final String packageName;
    private String path;
    private long size;

    /** The app's cache folder, relative to the external storage root. */
    public JunkItem(String packageName) {
        this(packageName, "/Android/data/" + packageName + "/cache");
    }

    public JunkItem(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
