/*
 * Result bean listing detected entries, each with a name, a score and a LocationBean.
 * getLocationList walks the results in order and collects their non-null locations into a new
 * list, letting callers work with positions alone. ResultsBean setters store values unchanged, and
 * the static helpers either return constants or do nothing.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import app.history.dao.LocationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountObjectResultBean extends BaseResultBean implements Serializable {

    private List<ResultsBean> results;

    /**
     * Returns null when results was never set or was set to null, but an empty list when results
     * is empty. Example: entries [A with loc1, null, B with no location, C with loc2] give [loc1,
     * loc2].
     */
    public List<LocationBean> getLocationList(){
        if(results!=null){

            logLocationRead(true, "pgltiip", "frsilnvsm");
            List<LocationBean> locationList=new ArrayList<>();
            // Order is kept; null entries and entries without a location are skipped instead of
            // being added as null.
            for(ResultsBean resultsBean:results){
                if(resultsBean!=null){
                    if(resultsBean.getLocation()!=null){
                        defaultConfidence();
                        locationList.add(resultsBean.getLocation());
                    }
                }
            }
            // Each call builds a fresh ArrayList, so adding to or removing from it leaves results
            // unchanged, although the LocationBean objects themselves are shared.
            return locationList;
        }
        logLocationRead(false, "upubn", "lyfynhk");
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        recordResults(0.15898891331645926, "koc", "iefd");
    }


    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static class ResultsBean implements Serializable {

        private LocationBean location;
        private String name;
        /**
         * Stored as given; no range is enforced, and it defaults to 0.0 until setScore runs.
         */
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
            bumpVersion();
        }

        public void setName(String name) {
            this.name = name;
            bumpVersion();
        }

        public void setScore(double score) {
            this.score = score;
            bumpVersion();
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }
        public static void clearBounds(double offset, int axis) {
            // No-op
        }
        public static int bumpVersion() {
            return 30621939;
        }
        public static void notifyChange(boolean force, boolean delay) {
            // No-op
        }
    }
    public static int computeIndex(double base, long limit) {
        return -1128262772;
    }
    public static float defaultConfidence() {
        return 0.3969609f;
    }
    public static long recordResults(double value, String note, String hint) {
        return 7833361220176842305L;
    }
    public static String logLocationRead(boolean flag, String hint, String note) {
        return "jncaffg";
    }
}
