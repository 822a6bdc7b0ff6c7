/*
 * Describes a user by id, coin balance, new-member flag and registration time. It is Serializable,
 * so it can be stored or passed whole. Setters store values directly; the logging and scoring
 * helpers they call return fixed values or do nothing.
 */
package app.client.ads.data.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private String id;
    private int coin;
    private boolean isNewMember;
    /**
     * Stored by reference, so changing the Date obtained from getRegistTime also changes this
     * object's value.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    /**
     * The sign is not checked, so a negative balance is kept as given.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        logCoinChange("erciqphhd", 0.11276348045882911, 0.17313933902458056, -374340015);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        userScore();
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        userTag(786700082, 331304175);
    }

    public Date getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

    public static void reportUserEvent(int i, boolean b, long l) {

    }

    public static float userScore() {
        return 0.6151793F;
    }

    public static void logCoinChange(String s, double d, double d1, int i) {

    }

    public static long computeRegistSeed(float v1, float v2, float v3) {
        return 6189354071830879306L;
    }

    public static String userTag(int i, int i1) {
        return "del";
    }
}
