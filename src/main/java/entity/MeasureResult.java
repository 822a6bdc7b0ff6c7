package entity;

/** One cell of the measure result grid: a measured value, its label and icon. */
public class MeasureResult {
    private String value;
    private String name;
    private int iconResId;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
