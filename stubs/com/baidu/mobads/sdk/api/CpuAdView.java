// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), not the real library: called members only; the
// content feed loads a plain placeholder view with the word "Ad" and fires the callbacks as the user acts on it.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import standin.AdPlaceholder;

/** Content-feed view: requestData() fills it with the placeholder; a tap is an ad click. */
public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(appSid)) {
                if (listener != null) listener.loadDataError("appsid unknown: " + appSid);
                return;
            }
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), () -> {
                if (listener != null) listener.onAdClick();
            }), new ViewGroup.LayoutParams(-1, -1));
            Runnable shown = () -> {
                if (listener != null) listener.onAdImpression(appSid + "/" + channelId);
            };
            if (isAttachedToWindow()) {
                shown.run();
            } else {
                AdPlaceholder.onShown(this, shown);
            }
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
