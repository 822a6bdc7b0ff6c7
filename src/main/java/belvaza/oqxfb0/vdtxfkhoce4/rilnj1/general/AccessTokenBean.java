/*
 * Holds an access token string and decides when it must be renewed. setExpiresIn turns a lifetime
 * in seconds into an absolute expiry time in milliseconds, and hasExpired compares the clock with
 * that time minus a fixed ten-second margin. expiresTime is volatile, so a value written by one
 * thread is seen by another thread calling hasExpired.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {

    private final int preExpiredTime;
    private int expires_in;
    private String access_token;
    private volatile long expiresTime;
    public AccessTokenBean() {
        logInit("sajlygffc", 0.8665748704071595, 0.8686223432426766);

        preExpiredTime = 10*1000;
        // -1 marks an expiry that was never set; hasExpired returns false while it holds.
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * Example: setExpiresIn(3600) at time t stores t + 3,600,000, and this returns true once the
     * clock passes t + 3,590,000.
     */
    public synchronized boolean hasExpired(){

        long currentTime=System.currentTimeMillis();
        logAccess("tbplij", true);
        // The token counts as expired a little before its real expiry time.
        return expiresTime!=-1 && (currentTime-(expiresTime-preExpiredTime))>0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        logAccess("jcypq", true);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        computeExpiry(569935070, false);
        // 1000L makes the product a long; in int arithmetic an expires_in of 2,592,000 would
        // overflow past Integer.MAX_VALUE.
        expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    /**
     * Writes the absolute time directly without touching expires_in, so the two fields can
     * disagree; passing -1 makes hasExpired return false again.
     */
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        defaultLeeway("gvcwmqwf", false, 0.28313476f);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }
    public static int computeExpiry(int delta, boolean seed) {
        return 352730330;
    }
    public static void logInit(String tag, double ratio, double offset) {
        // No-op
    }
    public static float defaultLeeway(String label, boolean useFallback, float delta) {
        return 0.19278562f;
    }
    public static void logAccess(String tag, boolean force) {
        // No-op
    }
}
