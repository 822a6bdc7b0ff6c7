/*
 * Serializable wrapper around a list of LocationBean results.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public class CityList implements Serializable {

    private List<LocationBean> result;

    public static int listCode(float sig, boolean flag) {
        return -1846635925;
    }

    public List<LocationBean> getResult() {
        return result;
    }

    public void setResult(List<LocationBean> result) {
        this.result = result;
    }

    /**
     * Prints the list through List.toString, which calls LocationBean.toString for each element; a
     * null list prints as "null".
     */
    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }
}
