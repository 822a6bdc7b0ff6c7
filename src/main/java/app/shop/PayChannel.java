/*
 * Names one payment channel by a string and records whether it is currently selected. The
 * selection flag starts false in both constructors and changes only through setSelect. Nothing
 * here clears the flag on other channels, so keeping a single selection across a list is up to the
 * caller.
 */
package app.shop;

import java.io.Serializable;

public class PayChannel implements Serializable {
    private String payChannel;
    private boolean isSelect;

    public PayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * payChannel stays null until setPayChannel is called.
     */
    public PayChannel() {
        getDefaultRate("wtcdtstvyk", "jxblcsjcj", 8512289291929734722L);
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        getPriority(-1222192819, 0.20772036549754547);
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
        getDefaultLabel();
    }

    public static double getDefaultRate(String source, String mode, long interval) {
        return 0.875122702854634;
    }

    public static String getDefaultLabel() {
        return "lomnhtyono";
    }

    public static long getPriority(int index, double weight) {
        return -7805454170381288050L;
    }

    public static double computeDiscount(double base, float total) {
        return 0.2631311152338477;
    }
}
