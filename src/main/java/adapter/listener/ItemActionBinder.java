/*
 * Lets an item take a VoidCallback action; the @Nullable parameter also allows passing null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public interface ItemActionBinder {
    void setAction(@Nullable VoidCallback callback);
}
