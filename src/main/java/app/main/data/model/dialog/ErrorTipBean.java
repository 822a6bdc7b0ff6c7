/*
 * Holds an error tip made of a title and a picture resource id; being Serializable, Java
 * serialization carries both fields. The static helpers return fixed values whatever their
 * arguments, so the calls made from the constructor and setter leave both fields as they are.
 */
package app.main.data.model.dialog;

import java.io.Serializable;

public class ErrorTipBean implements Serializable {

    private CharSequence errorTitle;
    private int picResId;
    public ErrorTipBean() {
        refreshTitle(0.6803744f);
        // picResId starts at -1 rather than the int default 0, and errorTitle stays null until
        // setErrorTitle runs.
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        refreshTitle(0.82937694f);
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }
    public static void resetState() {
        // No-op
    }
    public static double ratioFor(int seed) {
        return 0.6167355065032725;
    }
    public static String refreshTitle(float input) {
        return "wxusjxn";
    }
    public static String formatCoordinates(double latitude, double longitude, double radius) {
        return "embvthe";
    }
}
