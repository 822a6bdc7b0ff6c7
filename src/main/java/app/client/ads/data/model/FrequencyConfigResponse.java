/*
 * Carries a frequency setting reply: on top of what BaseResponse holds, it keeps one NormalModel
 * with five integer settings named due, interval, times, turn and slide, each set and read through
 * plain accessors.
 */
package app.client.ads.data.model;

import org.json.JSONObject;

public class FrequencyConfigResponse extends BaseResponse {

    /**
     * Null until setModel is called; getModel returns the stored instance itself.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        isEnabled(0.13868303517319147);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static long parseStamp(String s) { return -5402410143423634847L; }
    public static void logConfig(float t, long v, String a, String b) { }
    public static boolean isEnabled(double q) { return false; }
    public static long defaultStamp() { return 2105218377808122491L; }
    public static boolean checkRule(double w, String u) { return false; }

    /**
     * 正常频次信息
     */
    public class NormalModel {
        /**
         * NormalModel is an inner, non-static class, so each instance holds a reference to its
         * enclosing FrequencyConfigResponse and must be created through one, as in response.new
         * NormalModel(); all five fields read 0 until set.
         */
        private int due;
        private int interval;
        private int times;
        private int turn;
        private int slide;


        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            touchKey("djmpr");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            touchKey("xvftb");
        }

        public void setSlide(int slide) {
            this.slide = slide;
            touchKey("gmuo");
        }

        public void setTimes(int times) {
            this.times = times;
            labelFor(0.4803958992333126, 1722227293);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static long touchKey(String k) { return -2329388035603577964L; }
        public static String labelFor(double x, int y) { return "fvngvm"; }
    }

}
