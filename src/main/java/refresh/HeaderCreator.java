/*
 * Factory producing a non-null RefreshHeader for a context and RefreshLayout.
 */
package refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface HeaderCreator {

    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
