package app.jsbridge;

import app.ads2.AdCallbacks;

/** Hands a mixed video ad's result back to the page through the bridge that asked for it. */
public class FunctionInfoRepo implements AdCallbacks.VideoAdListener {
    private final AbstractJsBridge bridge;

    public FunctionInfoRepo(AbstractJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        bridge.sendStatusToJs(success, msg);
    }
}
