package common;

/**
 * A view told when it becomes attached or detached, from its window or from a bound lifecycle.
 */
public interface AttachAware {
    default void onAttachStateChanged(boolean attached) {
    }
}
