/*
 * Immutable holder of nine account values that are set once by the constructor and read directly
 * through public final fields.
 */
package account;

/** The signed-in user's account figures handed to the ad SDK's account service. */
public class AccountInfo {
    public final String systime;
    public final String ts;
    public final String token;
    public final int ltype;
    public final String uid;
    public final String sc;
    public final int coin;
    public final long today;
    public final double cash;

    /**
     * Stores each argument unchanged, with no checks, so null strings and any numbers are kept as
     * given.
     */
    public AccountInfo(String systime, String ts, String token, int ltype, String uid, String sc,
                       int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
