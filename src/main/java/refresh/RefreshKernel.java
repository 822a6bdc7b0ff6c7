/*
 * The control surface a RefreshLayout hands to its components and content. Each setter returns the
 * kernel so calls can chain, for example kernel.setState(s).animateSpinnerTo(0, false).
 * animateHeight instead returns a ValueAnimator.
 */
package refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshKernel {

    RefreshKernel animateSpinnerTo(int spinner, boolean extendHeight);

    RefreshKernel resetHeadHeight();

    RefreshKernel setHeaderEnabled(boolean headerEnabled);

    RefreshKernel setHeadSpinnerHeight(int headSpinnerHeight);

    RefreshKernel setRefreshComponent(@NonNull RefreshComponent refreshComponent);

    RefreshKernel setState(@NonNull RefreshState state);

    @NonNull
    RefreshLayout getRefreshLayout();

    @NonNull
    RefreshContent getRefreshContent();

    /**
     * The per-component switches take the component they apply to.
     */
    RefreshKernel setComponentEnabled(@NonNull RefreshComponent component, boolean componentEnabled);

    RefreshKernel setComponentOffset(@NonNull RefreshComponent component, int offset);

    RefreshKernel setComponentSticky(@NonNull RefreshComponent component, boolean componentEnabled);

    ValueAnimator animateHeight(int height);
}
