/*
 * Subclassed startup initializers either get the SDK info at once in create, when it is already
 * there, or queue themselves in a shared list that notifySdkInitSuccess hands the info to and
 * empties. The create result is always null.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the modules' startup initializers: each one that has run is told, once, when the app's
 * SDK is up (at once if it already is).
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> WAITING = new ArrayList<>();

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    @Override
    public T create(Context context) {
        QfqSdkInfo info;
        // Checking the info and queuing happen under the same lock that notifySdkInitSuccess holds
        // while it publishes and drains the list, so the two cannot interleave.
        synchronized (WAITING) {
            info = QfqService.getInstance().getSdkInfo();
            if (info == null) {
                WAITING.add(this);
            }
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        List<QfqBaseInitializer<?>> ready;
        synchronized (WAITING) {
            QfqService.publish(info);
            ready = new ArrayList<>(WAITING);
            WAITING.clear();
        }
        // The callbacks run on a copy, outside the lock.
        for (QfqBaseInitializer<?> initializer : ready) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
