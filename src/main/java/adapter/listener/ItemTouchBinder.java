/*
 * Accepts an ItemTouchCallback; the @Nullable parameter also allows passing null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public interface ItemTouchBinder {
    void setItemTouchCallback(@Nullable ItemTouchCallback callback);
}
