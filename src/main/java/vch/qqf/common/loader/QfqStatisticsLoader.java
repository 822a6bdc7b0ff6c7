package vch.qqf.common.loader;

import org.json.JSONObject;

/** The app's analytics back end that QfqStatistics hands each event to. */
public interface QfqStatisticsLoader {
    void send(String event, JSONObject params);
}
