package app.checkin;

/**
 * One row of the user-centre menu. The two menu screens read the same values under different
 * names: id/key/type is the row's key, icon/count its icon, desc/subtitle the text under the title.
 */
public class CoinItem {
    public String id;
    public String key;
    public String type;
    public String title;
    public int icon;
    public int count;
    public String desc;
    public String subtitle;
    public String moreText;

    public CoinItem(String id, String title, int icon, String desc) {
        this(id, title, icon, desc, null);
    }

    public CoinItem(String id, String title, int icon, String desc, String moreText) {
        this.id = this.key = this.type = id;
        this.title = title;
        this.icon = this.count = icon;
        this.desc = this.subtitle = desc;
        this.moreText = moreText;
    }
}
