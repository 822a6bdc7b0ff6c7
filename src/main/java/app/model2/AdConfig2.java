/*
 * Maps string keys to ad settings, each an AdFunctionBean holding an on/off switch and an ad type.
 * The outer map is null until setAdConfig or deserialization fills it, so callers have to check
 * for null before looking up a key. The nested bean is static, so it can be created and serialized
 * without an AdConfig2 instance.
 */
package app.model2;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable {
    /**
     * The getter returns this same map instance, so changes made through the returned map change
     * this configuration.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }




    /**
     * Keeps the caller's map by reference, so the caller's later changes to that map show through
     * here.
     */
    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        computeAdFlag(0.14199112673060688, true);
    }

    public static String computeAdFlag(double price, boolean flag) {
        return "abp";
    }

    public static class AdFunctionBean implements Serializable{

        /**
         * Starts as true whenever the field initializer runs, so an entry that never sets onOff
         * counts as switched on.
         */
        private boolean onOff = true;
        private String adType;

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            trackAdType(-5104377658587447853L, true, 0.5794374F);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;

            trackOnOff(5610837691830351575L);
        }

        @Override
        public String toString() {
            // A null adType prints as 'null' between the quotes.
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static String computeAdLabel(float seed, double price, long base, double value) {
            return "mvljetyx";
        }

        public static int computeAdIndex(int idx, int score) {
            return -1324317484;
        }

        public static boolean checkAdReady(double value, float score) {
            return false;
        }

        public static void trackOnOff(long base) {
        }

        public static int trackAdType(long base, boolean flag, float score) {
            return 1812681885;
        }
    }
}
