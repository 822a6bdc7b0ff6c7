package vch.qqf.common.loader;

/** The app's ad-event reporter. */
public interface QfqReportEventLoader {
    void reportEvent(String type, String adPosition, String title, String title2);

    void reportEvent(String type, String adPosition, String title, String title2, String adId);

    void reportEvent(String type, String adPosition, String title, String title2, String adId, String msg);
}
