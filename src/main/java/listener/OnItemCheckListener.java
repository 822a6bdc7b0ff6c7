package listener;

/**
 * Told when a row's check state flips (the item already holds the new state).
 */
public interface OnItemCheckListener<T> {
    void onItemChecked(T item, int position);
}
