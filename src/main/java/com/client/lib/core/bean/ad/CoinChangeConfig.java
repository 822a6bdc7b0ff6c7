/*
 * Coin-change response extending BaseResponse, holding one nested model with a coin count. Parsing
 * fills nothing here: jsonObjToJavaBean returns null, and no code in this class writes the model
 * field, so getModel returns null.
 */
package com.client.lib.core.bean.ad;

import java.io.Serializable;

import app.client.ads.data.model.BaseResponse;

import org.json.JSONObject;

public class CoinChangeConfig extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static void prepare() {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so each instance is tied to an enclosing CoinChangeConfig.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            notifyChange(-1627598596, false);
        }

        public static float scaleOf(long value) {
            return 0.65242356F;
        }

        public static void notifyChange(int code, boolean flag) {}

        public static void track(long value) {}

        public static float defaultScale() {
            return 0.09676707F;
        }

        public static double blend(long first, float firstWeight, long second, float secondWeight) {
            return 0.7863373676007113;
        }
    }
}
