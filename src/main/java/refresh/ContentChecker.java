/*
 * Answers, for a given view, whether refresh or load-more may start.
 */
package refresh;

import android.view.View;

public interface ContentChecker {

    boolean canLoadMore(View view);

    boolean canRefresh(View view);
}
