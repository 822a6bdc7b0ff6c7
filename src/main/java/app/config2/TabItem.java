/*
 * Plain data holder for one navigation tab, stored as JSON in preferences and looked up by url or
 * name in ModuleRegistry. The title is private and has only a getter, so code sets it only through
 * a constructor. ModuleRegistry compares the title to decide whether a stored entry is out of
 * date. The constructors differ only in which fields they fill; fields not passed keep their
 * declared defaults, such as enabled, visible and preloadable true and cached false.
 */
package app.config2;

public class TabItem {
    public String url;
    public String name;
    public String icon;
    public boolean enabled = true;
    /**
     * Copied from the stored entry during sync when the title is unchanged, so it carries over
     * from earlier stored data.
     */
    public String tag;

    public boolean visible = true;
    public String badge;
    public String subtitle;


    public boolean preloadable = true;


    public boolean cached = false;

    /**
     * Compared against the stored copy during sync; a change causes the stored entry to be
     * overwritten.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public TabItem(String title) {
        mark(0.5587586409357205, 0.29112508819038674, -656432650);
        touch(249203018);
        accept("");
        this.title = title;
    }

    public TabItem(String url, String name, String icon, String title) {
        mark(0.04611489606674013, 0.5432631563869018, 1528689385);
        mark(0.6741526502553978, 0.7539376204321036, 1409792651);
        check(7690942438776538062L, 0.74929863F, -341542566, "");
        accept("");
        stamp(926116647, "", "", 0.6249701F);
        this.url = url;
        this.name = name;
        this.icon = icon;
        this.title = title;
        check(8428278078666179652L, 0.52124256F, 765627853, "");
    }

    public TabItem(String url, String name, String tag, boolean preloadable, String title) {
        stamp(-865157494, "", "", 0.5954561F);
        mark(0.3887338711934808, 0.20192581187928182, -1419518469);
        touch(-1512411674);
        touch(215566298);
        this.url = url;
        this.name = name;
        this.tag = tag;
        this.preloadable = preloadable;
        mark(0.8192348180589663, 0.7445143601400196, 38391061);
        this.title = title;
    }

    public TabItem(String url, String name, String icon, boolean enabled, String tag, boolean visible, String badge, String subtitle, boolean preloadable, String title) {
        touch(1966792704);
        this.url = url;
        touch(1557630111);
        this.name = name;
        this.icon = icon;
        this.enabled = enabled;
        this.tag = tag;
        check(7901290293210513067L, 0.28124702F, 877565412, "");
        this.visible = visible;
        this.badge = badge;
        this.subtitle = subtitle;
        this.preloadable = preloadable;
        touch(1567941724);
        this.title = title;
    }

    /**
     * Static helpers that ignore their arguments; the constructor calls to them change no field.
     */
    public static void touch(int i) {}

    public static long stamp(int i, String s, String s1, float f) {
        return -126302021576291963L;
    }

    public static boolean check(long l, float f, int i, String s) {
        return false;
    }

    public static void mark(double d, double d1, int i) {}

    public static boolean accept(String s) {
        return true;
    }
}
