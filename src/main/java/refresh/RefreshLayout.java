/*
 * Fluent interface for a pull-to-refresh container. Each set method returns the RefreshLayout so
 * configuration can chain, and the query methods report the state, what is enabled, and the
 * installed header and footer. Its listener and state types come from the scwang smart refresh
 * library.
 */
package refresh;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshLayout {

    /**
     * moveSpinner and moveFooter return a boolean instead of the layout, so they end a call chain.
     */
    boolean moveSpinner(int spinner, int headerTranslationViewId, float dragRate);

    boolean moveFooter(int spinner, int footerTranslationViewId, float dragRate);

    /**
     * Takes an int and two booleans; it returns the layout, so it chains like the setters.
     */
    RefreshLayout autoLoadMore(int vh, boolean pullUp, boolean b);

    RefreshLayout autoRefresh();

    RefreshLayout finishLoadMore(int delayed, boolean success);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMoreWithNoMoreData();

    /**
     * The state checks take an int, while getState returns a RefreshState.
     */
    boolean isCurrentState(int state);

    boolean isLoadingMore(int isLoading);

    boolean isRefreshEnabled();

    boolean isLoadMoreEnabled();

    RefreshLayout setHeaderInsetStart(int headerInsetStart);

    /**
     * Takes dp as a float, whereas setFooterHeight takes an int.
     */
    RefreshLayout setHeaderHeight(float heightDp);

    RefreshLayout setEnableFooterTranslation(boolean translation);

    RefreshLayout setEnableHeaderTranslation(boolean translation);

    RefreshLayout setLoadMoreCondition(OnLoadMoreListener condition);

    RefreshLayout setEnableLoadMore(boolean enableLoadMore);

    RefreshLayout setEnableRefresh(boolean enableRefresh);

    RefreshLayout setEnableFooterFollow(boolean follow);

    RefreshLayout setEnableHeaderFollow(boolean follow);

    /**
     * FloatRange from 0 to 1 is an annotation checked by lint, not enforced at run time; 0.5f is
     * within range.
     */
    RefreshLayout setDragSensitivity(@FloatRange(from = 0f, to = 1.0f) float dragSensitivity);

    RefreshLayout setFooterHeight(int heightDp);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enableLoadMoreWhenContentNotFull);

    RefreshLayout setEnableOverScrollBounce(boolean enable);

    RefreshLayout setEnableOverScrollDrag(boolean enableOverScrollDrag);

    RefreshLayout setEnablePureScrollMode(boolean enable);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enable);

    RefreshLayout setEnableRefreshWhenContentNotFull(boolean enableRefreshContentNotFull);

    RefreshLayout setEnableAutoLoadMore(boolean enable);

    RefreshLayout setEnableAutoRefreshCallback(boolean enable);

    RefreshLayout setEnableFixedContent(boolean fixedContent);

    RefreshLayout setEnableNestedScrolling(boolean enable);

    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enable);

    RefreshLayout setEnableHeaderFollowContent(boolean enable);

    /**
     * setPrimaryColors takes colour ints, while setPrimaryColorIds takes colour resource ids, as
     * the ColorInt and ColorRes annotations show.
     */
    RefreshLayout setPrimaryColors(@ColorInt int... primaryColors);

    RefreshLayout setEnableClipHeaderWhenFixedBehind(boolean enable);

    RefreshLayout setEnableClipFooterWhenFixedBehind(boolean enable);

    RefreshLayout setOnStateListener(OnStateChangedListener stateListener);

    RefreshLayout setReboundDuration(int animDuration);

    RefreshLayout setReboundInterpolator(@NonNull Interpolator interpolator);

    RefreshLayout setOnRefreshListener(OnRefreshListener refreshListener);

    RefreshLayout setOnContentChecker(ContentChecker contentChecker);

    RefreshLayout setRefreshContentCallback(OnRefreshLoadMoreListener callback);

    /**
     * setReboundRate is likewise annotated with a range of 0 to 1.
     */
    RefreshLayout setReboundRate(@FloatRange(from = 0f, to = 1.0f) float rate);

    RefreshLayout setPrimaryColorIds(@ColorRes int... primaryColorIds);

    RefreshLayout setFooterTriggerRate(@FloatRange(from = 0f, to = 1.0f) float footerTriggerRate);

    /**
     * Unlike setFooterTriggerRate, this has no FloatRange bound.
     */
    RefreshLayout setHeaderTriggerRate(float headerRefreshTriggerRate);

    /**
     * The max drag rates are annotated from 1 to 100, so lint accepts 2.5f and flags 0.5f.
     */
    RefreshLayout setFooterMaxDragRate(@FloatRange(from = 1.0f, to = 100.0f) float footerMaxDragRate);

    RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1.0f, to = 100.0f) float headerMaxDragRate);

    /**
     * Installs a footer by instance, or, through setRefreshFooter, with an explicit width and
     * height.
     */
    RefreshLayout setFooterInstance(@NonNull RefreshFooter footer);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer, int width, int height);

    RefreshLayout setRefreshHeaderView(@NonNull View headerView, int width, int height);

    RefreshLayout setPrimaryDragRate(float primaryRate);

    RefreshLayout setSecondaryDragRate(float secondaryRate);

    RefreshLayout setHeaderInstance(@NonNull RefreshHeader header);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int width, int height);

    RefreshLayout setRefreshContent(@NonNull View content);

    RefreshLayout setNoMoreData();

    /**
     * Nullable, so callers must check before using the result.
     */
    @Nullable
    RefreshHeader getRefreshHeader();

    @Nullable
    RefreshFooter getRefreshFooter();

    RefreshState getState();

    ViewGroup getLayout();
}
