/*
 * Carries a reward model holding a single coin count on top of BaseResponse. jsonObjToJavaBean
 * returns null for any input, so the model is filled only through setModel.
 */
package app.client.ads.data.model;

import org.json.JSONObject;

public class QfqRewardResponse extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        // logModelUpdate has an empty body, so setting the model has no side effect beyond the
        // field write.
        logModelUpdate(-1264111218, -4623069292984385647L, -320633017);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Inner class: coin defaults to 0 and accepts any int, including negatives.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        /**
         * Being static with an empty body, it cannot touch any instance's coin.
         */
        public static void clearCoinCache() {

        }

        public static double coinRatio(int coin, boolean gesture) {
            return 0.2854695021051552;
        }
    }

    public static float dailyRatio(double d, long l, int i, boolean b) {
        return 0.7347144F;
    }

    public static int rewardVersion() {
        return 427448633;
    }

    public static long rewardSeed(float v, boolean b, long l, long l1) {
        return -47009501267407062L;
    }

    public static void logModelUpdate(int i, long l, int i1) {

    }
}
