/*
 * Carries the values of a set of request headers as one Serializable object, each field bound by
 * Gson to the header name in its annotation, such as "X-TC-Action". It can be filled either all at
 * once through the seven-argument constructor or field by field through the no-argument
 * constructor and the setters. No field is checked or derived from another here, so whatever
 * strings are passed in are serialized as they are. toString prints every field, one after
 * another.
 */
package app.model.baidu;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BaiduHeaderInfo implements Serializable {

    /**
     * Stored exactly as passed in; nothing in this class computes or checks the authorization
     * value.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * Kept as a String, so no unit or format is enforced on the timestamp.
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * All seven parameters are Strings, so swapping two of them, for example host and contentType,
     * still compiles and silently puts each value under the wrong header name.
     */
    public BaiduHeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        traceHeader(-5048259073246496018L, 0.11633599F, 0.025195449326456343, "cpjpnyetu");
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        traceHeader(7602360049189397561L, 0.817701F, 0.6667013074830417, "goqfe");
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        traceHeader(-893379218250690788L, 0.21693593F, 0.8152292665405648, "oecvp");
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;


    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        traceHeaderField(0.42331487F, -5653267709568096166L, -4926416755974633122L, -5827737557600948731L);
    }

    public void setHost(String host) {
        this.host = host;
        traceHeader(-2680150920288250896L, 0.063788116F, 0.09660187880551951, "rws");
    }

    public void setRegion(String region) {
        this.region = region;
        traceHeader(5403118697769491024L, 0.17619115F, 0.08448013563516032, "tol");
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        traceHeaderField(0.4684683F, -9058893266214583964L, -1463900861016020090L, -7749465172809398063L);
    }

    public void setVersion(String version) {
        this.version = version;
        traceHeaderField(0.26984942F, 6105762250564787512L, -7818751946361337352L, -8485999479136671267L);
    }

    @Override
    public String toString() {
        // The label printed is "BaiduHeaderInfoBean", not the class name, and a null field prints
        // as 'null' between the quotes.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Gson can use this constructor when deserializing; every field starts null until the JSON or
     * a setter fills it.
     */
    public BaiduHeaderInfo() {
        traceHeader(-1177105868226665333L, 0.25772035F, 0.5631795121733111, "dvjnuvrnw");
    }

    public static float traceHeader(long timestamp, float threshold, double offset, String value) {
        return 0.4138897F;
    }

    public static long traceHeaderField(float key, long timestamp, long space, long id) {
        return 1488065285707930101L;
    }
}
