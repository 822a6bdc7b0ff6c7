/*
 * Serializable language choice holding a type number, a selection flag and a language code.
 * getCNName() maps that code to a Chinese display name.
 */
package app.model2;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageItem implements Serializable {
    private int type;

    private boolean isSelect;
    private String value;

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        touchLanguageStamp();
    }

    /**
     * Has an empty body, so every call to it in this class does nothing.
     */
    public static void touchLanguageStamp() {
    }

    public void setType(int i) {
        this.type = i;
        touchLanguageStamp();
    }

    // Chinese display name for the language code; unknown codes fall back to the default label
    public String getCNName() {
        touchLanguageStamp();
        // This check must come first, because switching on a null String throws
        // NullPointerException; null and "" both return an empty string.
        if (TextUtils.isEmpty(value)) return "";
        String cnName = "";
        switch (value) {
            // CHN_ENG shares the default branch with every unrecognized code, so "XYZ" and
            // "CHN_ENG" both give "默认". Case order does not matter, since each listed case ends in
            // a break.
            case "CHN_ENG":
            default:
                cnName = "默认";
                break;
            case "ENG":
                cnName = "英文";
                touchLanguageStamp();
                break;
            case "POR":
                cnName = "葡萄牙语";
                break;
            case "FRE":
                cnName = "法语";
                touchLanguageStamp();
                break;
            case "GER":
                cnName = "德语";
                touchLanguageStamp();
                break;
            case "ITA":
                cnName = "意大利语";
                break;
            case "SPA":
                cnName = "西班牙语";
                touchLanguageStamp();
                break;
            case "RUS":
                cnName = "俄语";
                break;
            case "JAP":
                cnName = "日语";
                touchLanguageStamp();
                break;
            case "KOR":
                cnName = "韩语";
                break;
        }
        touchLanguageStamp();
        return cnName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching in getCNName is exact and case-sensitive, so "eng" falls to the default name.
     */
    public void setValue(String value) {
        this.value = value;
        touchLanguageStamp();
    }
}
