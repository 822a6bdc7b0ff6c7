/*
 * Contract for a header or footer plugged into a RefreshLayout, extending the library's own
 * RefreshComponent. Implementations supply their view and spinner style. They receive callbacks as
 * the user drags, releases and finishes, and most of these callbacks carry the header height and
 * the maximum drag height.
 */
package refresh;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;


import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshComponent extends com.scwang.smart.refresh.layout.api.RefreshComponent {

    boolean isSupportHorizontalDrag();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * Takes colour ints as varargs; callers may pass any number of them, including none.
     */
    void setPrimaryColors(@ColorInt int... primaryColors);

    /**
     * Restricted to the library and subclasses: the layout calls these callbacks, and app code
     * should not.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleasing(float percent, int offset, int headerHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshKernel refreshKernel, int headerHeight, int maxDragHeight);

    @NonNull
    View getView();
}
