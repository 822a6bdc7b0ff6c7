/*
 * Forwards dialog dismiss events to a wrapped listener held only through a weak reference, so the
 * dialog does not keep that listener reachable; once the listener is collected, dismiss events are
 * dropped.
 */
package app.ui.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {
    public WeakReference<T> listener;

    public WeakDismissListener(T t) {
        this.listener = new WeakReference<>(t);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.listener.get() != null) {
            this.listener.get().onDismiss(dialogInterface);
        }
    }
}
