package app.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The payment channels this build offers, and payment through the chosen one. */
public final class WeChatPayManager {
    private static final WeChatPayManager INSTANCE = new WeChatPayManager();

    private final List<PayHandler> channels = new ArrayList<>();

    public static WeChatPayManager getInstance() {
        return INSTANCE;
    }

    /** Registers the channels: WeChat Pay (the only payment SDK in the build). */
    public void init() {
        if (channels.isEmpty()) {
            channels.add(AdInstance.getInstance());
        }
    }

    public List<PayHandler> getChannels() {
        return channels;
    }

    /** The channel name the server knows for key, or null when no channel serves it. */
    public String findChannel(String key) {
        for (PayHandler h : channels) {
            if (h.getPlatform().equals(key)) {
                return h.getPlatform();
            }
        }
        return null;
    }

    public void pay(Context context, String payType, Map<String, String> params, PayCallback callback) {
        for (PayHandler h : channels) {
            if (h.getPlatform().equals(payType)) {
                h.pay(context, params, callback);
                return;
            }
        }
        callback.onResult(false, PayCallback.keyI, null);
    }
}
