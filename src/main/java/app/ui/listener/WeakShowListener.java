/*
 * Forwards dialog show events to a wrapped listener held only through a weak reference, so the
 * dialog does not keep that listener reachable; once the listener is collected, show events are
 * dropped.
 */
package app.ui.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {
    public WeakReference<T> listener;

    public WeakShowListener(T t) {
        this.listener = new WeakReference<>(t);
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialogInterface) {
        if (this.listener.get() != null) {
            this.listener.get().onShow(dialogInterface);
        }
    }
}
