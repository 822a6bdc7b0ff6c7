/*
 * Forwards analytics events to ActionHandler.report. The shorter overloads fill the missing adId
 * and message with null, so every overload ends in the same six-argument report call.
 */
package app.ads.loader;

import app.analytics.ActionHandler;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String type, String adPosition, String title, String title2) {
        reportEvent(type, adPosition, title, title2, null);
    }

    @Override
    public void reportEvent(String type, String adPosition, String title, String title2, String adId) {
        ActionHandler.report(type,adPosition,title, title2,adId,null);
    }

    @Override
    public void reportEvent(String type, String adPosition, String title, String title2, String adId, String msg) {
        ActionHandler.report(type,adPosition,title, title2,adId,msg);
    }
}
