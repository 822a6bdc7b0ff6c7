/*
 * Factory producing a non-null RefreshFooter for a context and its RefreshLayout.
 */
package refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface FooterCreator {

    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
