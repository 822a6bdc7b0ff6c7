/*
 * Pairs an ad id with a value of type a; both are set once in the constructor and only read
 * afterwards.
 */
package app.ixrelor;

import com.huawei.hms.ads.whythisad.a;

public class IxreLorInfo {
    /**
     * 广告反馈数据
     */
    private a whyThisAd;

    /**
     * 广告id
     */
    private String adId;

    public IxreLorInfo(String adId, a whyThisAd) {
        this.adId = adId;
        this.whyThisAd = whyThisAd;
    }

    public a getWhyThisAd() {
        return whyThisAd;
    }

    public String getAdId() {
        return adId;
    }
}
