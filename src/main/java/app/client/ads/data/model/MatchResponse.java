/*
 * Wraps a MatchModel holding one boolean on top of BaseResponse. jsonObjToJavaBean returns null
 * for any JSON object, so callers must fill the model through setModel instead.
 */
package app.client.ads.data.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public static float sampleWeight(int i, int i1, long l) {
        return 0.04965979F;
    }

    /**
     * Inner class, so each MatchModel needs an enclosing MatchResponse; isMatch is false until
     * setMatch is called.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        /**
         * Returns one fixed long for any pair of strings.
         */
        public static long matchScore(String s, String s1) {
            return -919937577634733584L;
        }

        public static boolean checkMatchFlag(long l, boolean b, boolean b1, double d) {
            return false;
        }

        public static long matchSeed(float v) {
            return 74272634705803328L;
        }

        public static int matchLevel(String s, float v, String s1) {
            return 1204847632;
        }
    }
}
