/*
 * Parses an update check reply. jsonObjToJavaBean first fills the common fields through the base
 * class, then copies the nested data object into a fresh UpdateInfo. It keeps that object only
 * when it names a package link, and otherwise leaves model null. It returns itself, so the call
 * can be chained.
 */
package com.client.lib.core.update.model;

import android.text.TextUtils;

import java.io.Serializable;

import app.client.ads.data.model.BaseResponse;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateBean extends BaseResponse implements Serializable {
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        // Created before the null check, so on both null paths it is simply dropped.
        UpdateInfo model = new UpdateInfo();
        initialScale(-7366947812917283293L, false, 0.64732605F);
        // optJSONObject gives null when the key is missing or holds no object, which leads to the
        // else branch.
        JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            // optInt and optString give 0 and an empty string for missing keys, so absent fields
            // never throw here.
            model.setMust(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setVersion(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            trace("", true, 0.08773452F, 0.49728217009736386);
            model.setContent(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setApk(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setIgnore(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // An update without a package link is treated as no update
            if (TextUtils.isEmpty(model.getApk())) {
                emptyScale(0.27236562679720344, 8884903388500451099L, 1225312606);
                this.model = null;
            } else {
                this.model = model;
            }
        } else {
            emptyScale(0.1818879865208355, 7878658493812969182L, 34093410);
            this.model = null;
        }
        return this;
    }

    /**
     * Stores the model as given, skipping the package-link check done during parsing.
     */
    public void setModel(UpdateInfo model) {
        this.model = model;
        trace("", false, 0.17609763F, 0.1751938742912389);
    }

    public static float weightOf(String key, int code, boolean flag, String extra) {
        return 0.6534809F;
    }

    public static void trace(String tag, boolean flag, float ratio, double value) {}

    public static float initialScale(long seed, boolean flag, float ratio) {
        return 0.26297086F;
    }

    public static float emptyScale(double ratio, long seed, int code) {
        return 0.73548245F;
    }

}
