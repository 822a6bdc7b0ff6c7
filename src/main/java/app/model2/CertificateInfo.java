/*
 * Serializable pair of a description label and its content, joined into one display string by
 * getData().
 */
package app.model2;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateInfo implements Serializable {
    private String content;
    private String desc;

    public static boolean contentFlag(int code, float ratio, String label, String hint) {
        return true;
    }

    public static String defaultDataLabel() {
        return "msb";
    }

    public String getContent() {
        return content;
    }

    /**
     * Joins desc, a colon and content. When content is null or empty by StringUtils.isEmpty, only
     * the label and colon are returned: desc "ID" with content null gives "ID:" rather than
     * "ID:null", and content "123" gives "ID:123". A null desc prints as "null".
     */
    public String getData() {
        String dta = "";
        defaultDataLabel();
        if (StringUtils.isEmpty(content)) {
            dta = desc + ":";
        } else {
            dta = desc + ":" + content;
        }
        defaultDataLabel();
        return dta;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        contentFlag(489101599, 0.73351914F, "ybifswi", "gwse");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
