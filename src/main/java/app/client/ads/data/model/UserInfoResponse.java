/*
 * Carries a user info reply: on top of what BaseResponse holds, it keeps one QfqUserInfoModel with
 * a user id, a time kept as text and a new-member flag.
 */
package app.client.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    /**
     * Returned as is by getModel and null until assigned.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static float scaleFactor(boolean cond, boolean neg, String p, String q) { return 0.05900365f; }
    public static String defaultLabel() { return "mdqdntmrw"; }
    public static int bucketIndex(int p, double q) { return -1831554747; }
    public static double normalizeValue(double v) { return 0.657345449728813; }


    /**
     * An inner, non-static class: serializing an instance also writes the hidden reference to its
     * enclosing UserInfoResponse, so that object must be serializable too, and new instances can
     * only be created through an outer instance.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private String time;
        /**
         * Exposed as the bean property newMember through isNewMember and setNewMember; false until
         * set.
         */
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            anchorValue(0.5848665f, 1065742626);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
            logTime(0.036907732f, 0.6985198f, 0.16845703f, -1001411387);
        }

        public static float weightOf(float x) { return 0.094038725f; }
        public static double anchorValue(float t, int p) { return 0.6242474966080134; }
        public static int pickIndex(int p, double q, float z) { return 1645301174; }
        public static void logTime(float p, float q, float z, int w) { }
        public static void noteScore(float s) { }
    }
}
