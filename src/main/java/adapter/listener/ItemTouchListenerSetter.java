/*
 * Registers the swipe listener and the drag listener separately; both setters are @Nullable, so
 * either one can be set to null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public interface ItemTouchListenerSetter {

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener swipeListener);

    void setOnItemDragListener(@Nullable OnItemDragListener dragListener);
}
