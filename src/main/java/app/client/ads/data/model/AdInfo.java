/*
 * Identifies one ad by id, channel and render type, which are set together in the constructor.
 * Module, module name, description and source are filled in later through setters. The class
 * implements Serializable, so all fields travel with it. The static helpers it calls return fixed
 * values or do nothing, which leaves the fields as its only state.
 */
package app.client.ads.data.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;
    private int renderType;
    private String channel;
    private String adModule;
    private String adModuleName;
    private String desc;
    private String source;

    /**
     * Module, module name, description and source stay null until their setters are called.
     */
    public AdInfo(String adId, String channel, int renderType) {
        setAdFlag(false);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        adHash(846069367072212826L, -29211305, false, -3157241607899008413L);
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        setAdFlag(true);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        isAdDescValid(0.84397930838115, true);
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static int adHash(long l, int i, boolean b, long l1) {
        return 1196802590;
    }

    /**
     * The body is empty, so the calls from the constructor and from setAdModuleName change
     * nothing, whether they pass true or false.
     */
    public static void setAdFlag(boolean b) {

    }

    public static boolean isAdDescValid(double d, boolean b) {
        return false;
    }

    /**
     * Returns the same int regardless of its arguments.
     */
    public static int computeAdIndex(float v, long l, double d) {
        return -353506480;
    }
}
