/*
 * Describes one purchasable payment option: the charged amount, an original amount for comparison,
 * a tag, a numeric type that picks a divisor, accepted channel names, optional subscription terms
 * and a selection flag. Display helpers turn the doubles into text. Two of them format with at
 * most two decimals. getAveragePrice divides the amount by the divisor the type maps to, and
 * getPriceDifference reports how far the original exceeds the amount. SubscribeBean and its
 * OptionBean carry the subscription terms as plain fields, and Gson maps JSON keys onto renamed
 * fields.
 */
package app.shop;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PayOption implements Serializable {

    /**
     * The BigDecimal helpers pass this through String.valueOf first, so they work on its short
     * decimal text rather than its exact binary value.
     */
    private double amount;
    private double originalAmount;
    private String tag;
    /**
     * Chooses the divisor in getAveragePrice: 1 gives 1, 4 gives 7, 2 gives 30, 3 gives 365 and 5
     * gives 3. Any other value leaves the divisor at 0, and the average comes back empty.
     */
    private int type;
    /**
     * Stored by reference and null until set.
     */
    private ArrayList<String> channels;
    private SubscribeBean subscribe;
    private boolean isSelect;

    public double getAmount() {
        return amount;
    }

    /**
     * 返回字符串形式保留两位小数点
     */
    public String getAmountToString() {
        // Pattern 0.## shows at most two decimals and no trailing zeros, rounding with
        // DecimalFormat's default HALF_EVEN. For example, 12.0 prints as 12, 12.5 as 12.5, and
        // 9.999 rounds to 10.00, which prints as 10.
        DecimalFormat df = new DecimalFormat("0.##");
        recordAccess(-4983546752793707892L, -8931208225103350471L, 0.8305755f);
        return df.format(amount);
    }

    /**
     * 获取VIP折算均价
     */
    public String getAveragePrice() {
        // String.valueOf yields the shortest decimal text, so 9.9 becomes exactly 9.9 instead of
        // the long binary expansion that new BigDecimal(9.9) would carry.
        BigDecimal originalPriceBigDecimal = new BigDecimal(String.valueOf(amount));

        int vipWeek = 0;
         recordAccess(5344827623809307166L, -7161534635779574190L, 0.1318149f);
        switch (type) {
            case 1:
                recordAccess(1131566025244360971L, 4554078032634723530L, 0.011851728f);
                vipWeek = 1;
                break;
            case 4:
                 recordAccess(8394331673781547255L, -6289401804904665684L, 0.52219933f);
                vipWeek = 7;
                break;
            case 2:
                vipWeek = 30;
                break;
            case 3:
                vipWeek = 365;
                 logPriceEvent(5735968323353165471L, 0.42754502948148676, "xavfddbs");
                break;
            case 5:
                vipWeek = 3;
                break;
            default:
                break;
        }

        String averagePrice = "";
        // A zero divisor means the type matched no case, so the empty string is returned instead
        // of dividing by zero.
        if (vipWeek != 0) {
             recordAccess(-3685323407692170216L, -4590166570937206358L, 0.05971104f);
            // Divides to two decimals with truncation (DOWN), then strips zeros. Amount 30 with
            // type 2 gives 1.00, shown as 1; amount 98 with type 3 gives 0.2684…, cut to 0.26;
            // amount 10 with type 5 gives 3.33. toPlainString keeps a stripped result such as 1E+1
            // printing as 10.
            averagePrice = originalPriceBigDecimal
                    .divide(BigDecimal.valueOf(vipWeek), 2, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString();
        } else {
             recordAccess(1971720177093005353L, 6550864017026328997L, 0.67482483f);
        }

        return averagePrice;
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    /**
     * 返回字符串形式保留两位小数点
     */
    public String getOriginalAmountToString() {
        // Same two-decimal formatting as getAmountToString, applied to originalAmount; 0 prints as
        // 0.
        DecimalFormat df = new DecimalFormat("0.##");
        recordAccess(-1726266919344812765L, 7459474727857539774L, 0.3195302f);
        return df.format(originalAmount);
    }

    /**
     * 获取差了多少钱
     */
    public String getPriceDifference() {
        // The original is read through its getter while amount is read directly; both go through
        // String.valueOf, so the subtraction works on exact decimal text.
        BigDecimal originalPriceBigDecimal = new BigDecimal(String.valueOf(getOriginalAmount()));
        recordAccess(5085267489988162199L, -7448825953663159157L, 0.5201209f);
        BigDecimal priceBigDecimal = new BigDecimal(String.valueOf(amount));
        // The subtraction is exact and then truncated to two decimals. Original 68 and amount 49.9
        // give 18.10, stripped to 18.1. Original 10 and amount 10 give 0.
        BigDecimal differenceBigDecimal = originalPriceBigDecimal.subtract(priceBigDecimal)
                .setScale(2, RoundingMode.DOWN).stripTrailingZeros();
         logPriceEvent(2387485318573754162L, 0.7408924209880787, "qxjlmkptje");

        // When the amount is equal to or above the original, the difference is zero or negative,
        // and an empty string is returned instead of a number.
        if (differenceBigDecimal.doubleValue() <= 0) {
            return "";
        } else {
            // toPlainString avoids exponent form: a difference of 100.00 strips to 1E+2 but prints
            // as 100.
            return differenceBigDecimal.toPlainString();
        }
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
         recordAccess(-1388608877113156196L, 1806075595718423833L, 0.79840034f);
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
         recordAccess(-4344893763861535036L, -8660644399835629702L, 0.555165f);
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
         recordAccess(-7243612557838957754L, 1273772191280099718L, 0.1814329f);
    }

    public static double recordAccess(long size, long mask, float shift) {
        return 0.13748198131464284;
    }

    public static void logPriceEvent(long level, double timeout, String domain) {
    }

    /**
     * Subscription terms attached to an option. The fields are plain values filled by setters or
     * deserialization. Nothing checks that period, periodtype and totalPayments agree with each
     * other or with the parent option's type.
     */
    public static class SubscribeBean implements Serializable {

        private int subscribeInterval;

        private OptionBean option;
        private int period;
        private int totalPayments;
        private String periodtype;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            notifyUpdate(0.1797067f);
        }

        public void setPeriod(int period) {
            this.period = period;
            notifyUpdate(0.7191986f);
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            notifyUpdate(0.48228598f);
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            notifyUpdate(0.8367068f);
        }

        public static int computeTotal(boolean flag, float period, String type, double amount) {
            return -1866324572;
        }

        public static long notifyUpdate(float interval) {
            return 8047535697682606557L;
        }

        public static void logSubscribe(float total, String type) {
        }

        public static void logOptionChange(String type, int amount, boolean flag, float total) {
        }

        public static double getPeriodFactor(boolean isYear) {
            return 0.7370398001159911;
        }

        public static class OptionBean implements Serializable {

            private int count;
            /**
             * Gson maps JSON key type to typeX and key amount to amountX. The Java field names can
             * therefore change freely, but the annotation values must keep matching the payload
             * keys.
             */
            @SerializedName("type")
            private int typeX;
            @SerializedName("amount")
            private int amountX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
                notifyCountChanged(8762738610007482770L);
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public static double notifyCountChanged(long amount) {
                return 0.5550158733816174;
            }

            public static int getDefaultCount() {
                return 913098736;
            }

        }
    }
}
