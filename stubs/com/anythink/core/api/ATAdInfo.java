// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.core.api;

import java.util.UUID;

/** One shown ad: the stand-in network (id 0), the placement that served it, price 0. */
public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
