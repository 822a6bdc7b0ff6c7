/*
 * Single callback, onClearView, with no arguments and no result, so a lambda can implement it.
 */
package adapter.listener;

public interface ItemTouchCallback {

    void onClearView();

}
