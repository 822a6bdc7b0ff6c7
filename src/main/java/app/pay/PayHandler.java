package app.pay;

import android.content.Context;

import java.util.Map;

/** One payment channel: hands an order's pay parameters to the channel's app. */
public abstract class PayHandler {

    /** Channel names as the server's pay options list them. */
    public static final class PayHandlerKeys {
        public static final String keyA = "wechat";
        public static final String keyB = "alipay";
        public static final String WECHAT_PAY = keyA;
        public static final String ALIPAY = keyB;
        public static final String CHANNEL_WECHAT = keyA;
        public static final String CHANNEL_ALIPAY = keyB;
    }

    /** The channel name this handler serves. */
    public abstract String getPlatform();

    public abstract void pay(Context context, Map<String, String> params, PayCallback callback);
}
