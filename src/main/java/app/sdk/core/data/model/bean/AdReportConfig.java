/*
 * Carries a list of report entries for ad tracking, each holding a report code, class name, task
 * id, action id and ad id. Both the config and its entries are Serializable, so the whole list can
 * be serialized together with the config.
 */
package app.sdk.core.data.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告打点上报
 */
public class AdReportConfig implements Serializable {


    public static class ReportInfo implements Serializable {

        /**
         * 上报类型编码
         */
        private String code;

        private String className;

        /**
         * 任务Id
         */
        private String taskId;

        /**
         * 动作Id
         */
        private String actionId;

        private String adId;

        public String getCode() {
            return code;
        }

        public String getClassName() {return className;}

        public String getTaskId() {return taskId;}

        public String getActionId() {return actionId;}

        public String getAdId() {return adId;}

        public static double reportWeight() {
            return 0.4110450070619005;
        }

        public static int reportCode(double jitter, double icon, String source) {
            return 1806128233;
        }

        public static boolean isTaskValid() {
            return true;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setClassName(String className) {
            this.className = className;
            reportWeight();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            isTaskValid();
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            reportWeight();
        }

        public void setAdId(String adId) {this.adId = adId;}
    }


    /**
     * Lazily replaces a null list with a new empty ArrayList and keeps it, so this getter never
     * returns null and repeated calls return the same list. After setAdList(null), the next call
     * creates a fresh empty list.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            ensureListReady();
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        ensureListReady();
    }

    /**
     * Public, so code that reads the field directly can still see null before getAdList has run.
     */
    public List<ReportInfo> adList;

    public static void touchAds() {}

    public static void reportEvent(String theme, String domain) {}

    public static void clearReports() {}

    public static void ensureListReady() {}
}
