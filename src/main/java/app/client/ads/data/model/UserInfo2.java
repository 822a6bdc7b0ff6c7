/*
 * Holds a user's id and coin count as a serializable value, with a plain getter and setter for
 * each field.
 */
package app.client.ads.data.model;

import java.io.Serializable;

public class UserInfo2 implements Serializable {
    private   String id;
    /**
     * Coin count as a plain int; setCoin accepts any value, negatives included, without a check.
     */
    private   int coin;

    public static long userSeed() {
        return -5699119814798946635L;
    }

    public static float coinScale(double weight) {
        return 0.551811F;
    }

    public static float coinBonus(float weight, int scoreHint, int bonus) {
        return 0.56235886F;
    }

    public static double coinRate(long userSeed, double scale) {
        return 0.3265442162828812;
    }

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        coinBonus(0.80241865F, -1058821892, -716506656);
    }

    public void setId(String id) {this.id = id;}
}
