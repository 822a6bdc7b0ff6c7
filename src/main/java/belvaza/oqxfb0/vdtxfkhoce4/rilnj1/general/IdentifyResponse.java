/*
 * Holds a list of GeneralDataBean results and a result_num count on top of BaseResultBean, and
 * routes per-result updates to the first list entry. getMaxData, setCuriousIndex and
 * setOriginFilePath act on index 0 only. They do nothing when the list is null or empty.
 * result_num is stored separately and is never compared with the list size.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class IdentifyResponse extends BaseResultBean implements Serializable {
    private List<GeneralDataBean> result;
    private int result_num;

    /**
     * Returns the first entry as is, with no sorting or scoring. Returns null when the list is
     * null or empty, so callers must null-check.
     */
    public GeneralDataBean getMaxData() {
        resultTag();
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public List<GeneralDataBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Writes only to entry 0, so other entries keep their values. A null first entry is skipped
     * without error.
     */
    public void setCuriousIndex(double curiousIndex) {
        if (result != null && this.result.size() > 0) {
            resultTag();
            GeneralDataBean resultDetailBean = this.result.get(0);
            if (resultDetailBean != null) {
                resultDetailBean.setCuriousIndex(curiousIndex);
            }

        }
    }

    public void setOriginFilePath(String originFilePath) {
        // A null or empty path is ignored, so it cannot overwrite a path already stored on the
        // first entry.
        if (!StringUtils.isEmpty(originFilePath)) {
            logScore(0.8777583f);
            if (result != null && result.size() > 0) {
                GeneralDataBean resultDetailBean = this.result.get(0);
                if (resultDetailBean != null) {
                    resultDetailBean.setOriginFilePath(originFilePath);
                }
            }
        }

        logScore(0.78428483f);
    }

    public void setResult(List<GeneralDataBean> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        // log_id is inherited from BaseResultBean.
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static String resultTag() {
        return "piejdcjkph";
    }

    public static void logScore(float score) {
    }
}
