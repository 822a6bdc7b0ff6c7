/*
 * Result bean with a count and a list of CommonResultBean entries on top of log_id. result_num and
 * result are set separately, and nothing here keeps result_num equal to result.size(), so read the
 * list itself when its length matters. stampFruit returns a constant that the setter ignores.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import app.model2.CommonResultBean;

import java.io.Serializable;
import java.util.List;

public class FruitResultBean extends BaseResultBean implements Serializable {

    private int result_num;
    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        stampFruit(-2129297010, 7501628113126480939L, 989711678);
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }
    public static long stampFruit(int code, long seed, int limit) {
        return 8514561401940714457L;
    }
}
