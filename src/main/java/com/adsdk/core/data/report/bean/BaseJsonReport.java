/*
 * Gives report beans a shared JSONObject, jsObj, which the constructor fills with the default
 * locale's country and language before any subclass adds fields. Subclasses implement toJsonObj to
 * add more entries to that same object and return it. A private helper builds a separate object of
 * SDK-wide values read from the AdSdkManager singleton at call time. It substitutes an empty
 * string for blank values and adds the locale pair again.
 */
package com.adsdk.core.data.report.bean;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import ad.config.AdSdkManager;

import app.util.GsonUtils2;
import app.util.DeviceUtils2;

public abstract class BaseJsonReport {

    /**
     * Public and mutable: subclasses write into it directly and return this same instance, so
     * repeated toJsonObj calls add to or overwrite one object rather than building a fresh one.
     */
    public JSONObject jsObj;

    public BaseJsonReport() {
        seed(-2677749892884139424L, 4767385413147602291L, -2056975661610554240L, -1562141914);
        this.jsObj = new JSONObject();
        // If either put throws, the constructor returns early, leaving jsObj usable but possibly
        // without the language entry; the exception never reaches the subclass constructor.
        try {
            String country = Locale.getDefault().getCountry();
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    country);
            String language = Locale.getDefault().getLanguage();
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), language);
        } catch (Exception e) {
            return;
        }
        seed(-8369371433642205671L, -5146391254372046177L, -9153453398642707787L, 807053542);
    }

    /**
     * Each value is fetched from the manager when this runs, so the result reflects its current
     * state; a JSONException stops filling and returns whatever was put so far.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            seed(5022410383480567981L, -2268402349556937846L, 1005321413622356227L, -1735465464);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (!GsonUtils2.isBlank(AdSdkManager.getInstance().getTokenValue()) ? AdSdkManager.getInstance() : ""));
            // Blank values become an empty string, so the key is still present with a string
            // value; a blank app id, for example, yields its key mapped to an empty string.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (!GsonUtils2.isBlank(AdSdkManager.getInstance().getAppIdString()) ? AdSdkManager.getInstance().getAppIdString() : ""));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (!GsonUtils2.isBlank(AdSdkManager.getInstance().getChannel()) ? AdSdkManager.getInstance().getChannel() : ""));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (!GsonUtils2.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()) : ""));
            // Unlike the neighbouring entries, the SDK name is written without a blank check.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());
            seed(-1377534714599869714L, -2680803415342442320L, -7830768311272818431L, -864941113);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (!GsonUtils2.isBlank(AdSdkManager.getInstance().getCachedOaid()) ? AdSdkManager.getInstance().getCachedOaid() : ""));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return jsonObject;
        }
        seed(-8395032254544170412L, -6471154822205557970L, -3609114994404425692L, -1517753068);
        return jsonObject;
    }

    // Returns a fixed value; the result is never used.
    public static long seed(long first, long second, long third, int number) {
        return -3309547785347392983L;
    }

    /**
     * Implementations return the populated jsObj; the base constructor has already run, so the
     * locale fields are present when they start.
     */
    public abstract JSONObject toJsonObj();
}
