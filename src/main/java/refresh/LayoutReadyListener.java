/*
 * Callback receiving a context and the RefreshLayout once the layout is ready.
 */
package refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LayoutReadyListener {

    void onLayoutReady(@NonNull Context context, @NonNull RefreshLayout layout);
}
