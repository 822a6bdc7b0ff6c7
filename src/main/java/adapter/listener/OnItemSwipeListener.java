/*
 * Swipe callbacks for RecyclerView items. Start, clear and end each receive the holder and its
 * position. Draw receives the Canvas, the dX and dY offsets and whether the swipe is currently
 * active.
 */
package adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeClear(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder,
                         float dX, float dY, boolean isCurrentlyActive);

}
