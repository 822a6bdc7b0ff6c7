/*
 * Result bean holding only a list of CommonResultBean entries beside the inherited log_id.
 * setResult stores the list reference as given, including null, and stampResult returns a constant
 * that the setter drops.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import app.model2.CommonResultBean;

import java.io.Serializable;
import java.util.List;

public class PlantAndFruitResultBean extends BaseResultBean implements Serializable{

    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        stampResult(true, 0.40309203f);
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }
    public static long stampResult(boolean forceUpdate, float value) {
        return 6229770361175696184L;
    }
}
