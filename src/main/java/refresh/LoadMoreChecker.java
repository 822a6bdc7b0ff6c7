/*
 * Single check telling whether the given RefreshLayout may load more.
 */
package refresh;

import androidx.annotation.NonNull;

public interface LoadMoreChecker {

    boolean canLoadMore(@NonNull RefreshLayout refreshLayout);
}
