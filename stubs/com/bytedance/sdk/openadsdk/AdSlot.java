// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private String codeId;
    private String userId;
    private int adCount = 1;
    private int orientation;
    private int width;
    private int height;
    private MediationAdSlot mediationAdSlot;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        /**
         * Here both sizes share one pair of fields, the express size truncated to int, so the
         * later call wins; the Pangle SDK keeps the two sizes apart.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = (int) width;
            slot.height = (int) height;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
