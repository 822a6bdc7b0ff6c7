/*
 * Account data for the current user: an id, a token, cash and coin balances, several server
 * strings and a day value. The fields are private and reached through getter and setter pairs. The
 * setters for cash, coin, ltype, sc, systime and ts also call trackEvent, which returns a fixed
 * number and changes nothing, while setToday, setToken and setUid only assign.
 */
package app.core.reward.model;

public class UserInfo {
    private String uid;
    private String token;
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    private String ts;
    private String systime;
    /**
     * Held as a long, unlike ts and systime, which are kept as strings.
     */
    private long today;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        trackEvent("xgtfbepl", -1979575991, 317696416490097310L, false);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        trackEvent("irrtesrbu", -698683214, -4739198325003221191L, false);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        trackEvent("bgcra", 1634247510, -7973523494405439567L, true);
    }

    public void setSc(String sc) {
        this.sc = sc;
        trackEvent("ctqhhwiax", 2027896958, -816833804173561467L, false);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        trackEvent("riqybpypr", -1661230266, 3067925672155126054L, false);
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
        trackEvent("wjgvgmy", 1611945503, 5814750149436621079L, false);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the same value for any arguments and has no side effects, so each setter that calls
     * it behaves as a plain assignment.
     */
    public static double trackEvent(String event, int seed, long timestamp, boolean enabled) {
        return 0.5142877077322006;
    }
}
