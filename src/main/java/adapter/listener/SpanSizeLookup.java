/*
 * Maps a GridLayoutManager, a view type and a position to an int span size for that item.
 */
package adapter.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager layoutManager, int viewType, int position);
}
