// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.core.api;

public class AdError {
    /** Code for a placement the SDK does not know. */
    public static final String UNKNOWN_PLACEMENT = "2002";
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError unknownPlacement(String placementId) {
        return new AdError(UNKNOWN_PLACEMENT, "placement unknown: " + placementId);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}
