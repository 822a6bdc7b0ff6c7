// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms.ads), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

import standin.AdPlaceholder;

public final class HiAdSplash {
    private static HiAdSplash instance;
    private int sloganDefTime;

    public static synchronized HiAdSplash getInstance(Context context) {
        if (instance == null) {
            instance = new HiAdSplash();
        }
        return instance;
    }

    public void setSloganDefTime(int millis) {
        sloganDefTime = millis;
    }

    /** A splash can be shown for a slot that names an ad id the SDK serves. */
    public boolean isAvailable(AdSlotParam param) {
        if (param == null) {
            return false;
        }
        for (String id : param.getAdIds()) {
            if (AdPlaceholder.known(id)) {
                return true;
            }
        }
        return false;
    }
}
