package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/** Holds the SDK info the app handed over at start (null until then). */
public final class QfqService {
    private static final QfqService INSTANCE = new QfqService();
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /** Called by QfqBaseInitializer when the app's SDK is up. */
    public static void publish(QfqSdkInfo info) {
        INSTANCE.setSdkInfo(info);
    }
}
