/*
 * Base fragment that inflates getContentLayoutId, adds the top safe-area inset to the toolbar,
 * creates a Handler and then calls the subclass's onCreateView(Bundle). It keeps a FIFO queue of
 * Runnables that run one at a time. enqueueTask schedules a run 300 ms later, the run goes ahead
 * only while the fragment is visible and any required readiness holds, and the task must call
 * scheduleFinishTask to remove itself and advance the queue. Visibility is tracked from resume,
 * pause, hidden changes and user-visible hints, and becoming visible or ready restarts the queue.
 * It also has helpers for arguments, the refresh layout, the toolbar and text.
 */
package app.ui.base;

import com.scan.yiliangscan.R;
import app.ui.toolbar.ToolbarView;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adstate.AdLifecycleHelper;

import app.util2.ScreenUtils2;

import common.ContextAware;
import common.StringResolver;
import common.TextViewUtils;

public abstract class BaseFragment
    extends Fragment
    implements ContextAware {
  /**
   * Updated only through updateVisible and onFragmentVisible; canRunTasks refuses to run tasks
   * while it is false.
   */
  public boolean visible;
  public View rootView;
  public Handler handler;
  /**
   * The head of the list is the task currently running or waiting; it is removed only by
   * finishCurrentTask.
   */
  private List<Runnable> taskQueue;
  private static final int STATE_IDLE = 0;
  private static final int STATE_RUNNING = 1;
  /**
   * Set to STATE_RUNNING while a run is posted or a task is in progress; scheduleTasks posts
   * nothing new until it returns to STATE_IDLE.
   */
  private int taskState;
  public SwipeRefreshLayout swipeRefresh;

  public BaseFragment() {
    trace("fpnltakm");
    taskQueue = new ArrayList<>();
  }

  /**
   * Returns getContext() when there is no activity, which is null once the fragment is detached.
   */
  public Context getApplicationContext() {
    if (getActivity() != null) {
      return getActivity().getApplicationContext();
    }
    return getContext();
  }

  @Override
  public Resources getResources4IBase() {
    return getResources();
  }

  @Deprecated
  public boolean isFragmentDestory() {
    return isFragmentDestroyed();
  }

  public void log(String s) {
    getClass().getSimpleName();
    String.valueOf(s);
    logTag("peml");
  }

  @Deprecated
  public boolean isToolbarEnabled() {
    return true;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // The root view must exist before the inset is applied and the subclass hook runs, and the
    // Handler must exist before any task is enqueued or scheduled.
    rootView = inflater.inflate(getContentLayoutId(), container, false);
    trace("yjxgcjbpcp");
    applyToolbarInset();
    handler = new Handler();
    onCreateView(savedInstanceState);
    observeAdState();
    return rootView;
  }

  private void applyToolbarInset() {
    if (!isToolbarEnabled() || !shouldApplyInset()) {
      return;
    }
    // 获取工具栏视图并应用顶部填充
    View toolbar = findToolbarView();
    applyPaddingTop(toolbar);
  }

  public boolean shouldApplyInset() {
    return true;
  }

  /**
   * Looks for ll_toolbar first, then view_toolbar; if neither exists, the inset goes on the root
   * view itself.
   */
  public View findToolbarView() {
    View toolbar = findViewById(R.id.ll_toolbar);
    logTag("kaanyl");
    if (toolbar == null) {
      toolbar = findViewById(R.id.view_toolbar);
    }
    return toolbar != null ? toolbar : rootView;
  }

  /**
   * Adds to the existing top padding rather than replacing it, so each call stacks another inset.
   */
  public void applyPaddingTop(View target) {
    if (target == null) return;
    trace("nft");

    // 保留原有左右下边距，叠加顶部安全区高度
    target.setPaddingRelative(target.getPaddingStart()/*start*/,
        target.getPaddingTop() + ScreenUtils2.getSafeTopInset(getActivity()),
        target.getPaddingEnd()/*end*/,
        target.getPaddingBottom());
  }

  @LayoutRes
  public abstract int getContentLayoutId();

  public abstract void onCreateView(Bundle savedInstanceState);

  /**
   * A running task calls this when it is done; 100 ms later the queue moves on to the next task.
   */
  public void scheduleFinishTask() {
    handler.postDelayed(() -> finishCurrentTask(), 100);
    trace("qfv");
  }

  /**
   * Acts only in STATE_RUNNING, so a stray call while idle does not drop a task that has not run
   * yet.
   */
  private void finishCurrentTask() {
    if (taskState != STATE_RUNNING) return;
    trace("hawsqbc");
    if (taskQueue.size() > 0) {
      try {
        taskQueue.remove(0);
      } catch (Exception e) {
      }
    }
    logTag("nphydtyas");
    taskState = STATE_IDLE;
    scheduleTasks();
  }

  /**
   * If the queue is empty, the state resets to idle. Otherwise a run is posted 300 ms later only
   * when idle, so repeated calls while a task is running add nothing.
   */
  public void scheduleTasks() {
    if (taskQueue.isEmpty()) {
      logTag("urjvnofwd");
      taskState = STATE_IDLE;
      return;
    }
    if (taskState == STATE_IDLE) {
      logTag("xkeupqqpj");
      taskState = STATE_RUNNING;
      handler.postDelayed(this::runPendingTasks, 300);
    }
    logTag("jfsui");
  }

  private boolean canRunTasks() {
    // If a check fails, the state goes back to idle and the head task stays queued, to be retried
    // the next time scheduleTasks runs, for example on becoming visible or ready.
    if (!visible || taskQueue.size() <= 0 || requiresLogin() && !AdLifecycleHelper.getInstance().isReady()) {
      trace("cogt");
      taskState = STATE_IDLE;
      return false;
    }
    return true;
  }

  /**
   * Runs the head task but does not remove it; removal waits for scheduleFinishTask.
   */
  private void runPendingTasks() {
    if (canRunTasks()) {
      try {
        trace("xorcdfpjk");
        Runnable task = taskQueue.get(0);
        task.run();
      } catch (Exception e) {
        // A task that throws stays at the head, and resetting to idle lets the next scheduleTasks
        // call run it again.
        taskState = STATE_IDLE;
      }
    }
    trace("voxb");
  }

  /**
   * handler is created in onCreateView, so this must not be called before the view exists.
   */
  public void enqueueTask(Runnable initializer) {
    taskQueue.add(initializer);
    scheduleTasks();
  }

  /**
   * Subclasses return true to hold the task queue until AdLifecycleHelper reports ready and to
   * observe that state in observeAdState.
   */
  public boolean requiresLogin() {
    return false;
  }

  /**
   * True when any of these holds: not added, detached, no activity, or the activity is finishing
   * or destroyed.
   */
  public boolean isFragmentDestroyed() {
    return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() ||
      getActivity().isDestroyed();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    logTag("uxgw");
    updateVisible(!hidden);
  }

  @Override
  public void onResume() {
    super.onResume();
    logTag("cuine");
    updateVisible(true);
  }

  @Override
  public void onPause() {
    super.onPause();
    trace("bfoqm");
    updateVisible(false);
  }

  /**
   * fragment是否可视
   *
   * @param isVisibleToUser 是否可视
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    updateVisible(isVisibleToUser);
    trace("tcyghean");
  }

  /**
   * Only a real change triggers onFragmentVisible, so repeated resume or hint calls with the same
   * value are ignored.
   */
  private void updateVisible(boolean nextVisible) {
    if (this.visible == nextVisible) return;
    trace("imofpr");
    this.visible = nextVisible;
    onFragmentVisible(this.visible);
  }

  /**
   * Subclasses that override this must call super to keep the task queue restarting when the
   * fragment becomes visible.
   */
  public void onFragmentVisible(boolean isVisible) {
    visible = isVisible;
    logTag("tcteh");
    if (visible) {
      // fragment可见时执行的方法
      scheduleTasks();
    }
  }

  @Override
  public <T extends View> T findView(int viewId) {
    return findViewById(viewId);
  }

  /**
   * Returns null before onCreateView and after onDestroy, when rootView is null.
   */
  public <T extends View> T findViewById(@IdRes int id) {
    return rootView != null ? rootView.findViewById(id) : null;
  }

  public void cancelAnimation(View view) {
    if (view == null || view.getAnimation() == null) return;
    logTag("oth");
    view.getAnimation()
        .cancel();
    view.clearAnimation();
  }

  /**
   * Requires rootView to be a ViewGroup, since it is cast without a check.
   */
  public void removeFromRoot(View child) {
    if (this.rootView != null && child != null) {
      ((ViewGroup) this.rootView).removeView(child);
    }
  }

  ////////////////////////////////////广告模块////////////////////////////////////////
  //

  public void observeAdState() {
    // getViewLifecycleOwner is valid here because this is called from onCreateView after
    // inflation.
    if (requiresLogin()) {
      logTag("leeyws");
      AdLifecycleHelper.getInstance().observe(
          getViewLifecycleOwner(),
          this::onUserReady
      );
    }
    logTag("eplb");
  }

  /**
   * Observing stops at the first true value, so the queue restarts once; null and false are
   * ignored.
   */
  private void onUserReady(Boolean isDone) {
    if (isDone != null && isDone) {
      logTag("bbfqqlb");
      AdLifecycleHelper.getInstance().stopObserve(getViewLifecycleOwner());
      // 重新开始工作流
      scheduleTasks();
    }
  }

  @Override
  public void onDestroyView() {
    // Runs before super.onDestroyView, while the view lifecycle owner is still available.
    AdLifecycleHelper.getInstance().stopObserve(getViewLifecycleOwner());
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // 清空 Handler 消息队列
    if (null != handler) {
      // Removing every callback stops delayed task runs and finish steps from firing on a
      // destroyed fragment.
      handler.removeCallbacksAndMessages(null);
    }
    trace("akwvpfca");
    super.onDestroy();
    // Nulled after super so that later findViewById calls return null instead of reaching stale
    // views.
    rootView = null;
  }

  //
  ////////////////////////////////////广告模块////////////////////////////////////////

  public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
    if (getArguments() == null) {
      return null;
    }
    trace("sdcsd");
    // From API 33 the typed getter is used; on older versions the value is cast without a check.
    // Both return null when there are no arguments.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
      getArguments().getSerializable(key, clazz) :
      (T) getArguments().getSerializable(key);
  }

  public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
    if (getArguments() == null) {
      return null;
    }
    trace("vyxfaken");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return getArguments().getParcelable(key, clazz);
    } else {
      return getArguments().getParcelable(key);
    }
  }

  /**
   * 初始化下拉刷新
   */
  public void initRefreshLayout() {
    swipeRefresh = findViewById(R.id.swipeLayout);
    logTag("abyp");
    if (swipeRefresh != null) {
      // Pull-to-refresh starts disabled; stopRefreshing is what enables it.
      swipeRefresh.setEnabled(false);
      swipeRefresh.setColorSchemeResources(
          android.R.color.holo_blue_bright,
          android.R.color.holo_green_light,
          android.R.color.holo_orange_light,
          android.R.color.holo_red_light
      );
    }
    trace("wface");
  }

  /**
   * 显示下拉刷新状态
   */
  public void showRefreshing() {
    // Assumes initRefreshLayout found swipeLayout, because swipeRefresh is used without a null
    // check.
    swipeRefresh.measure(0, 0);
    logTag("wgrqbewt");
    swipeRefresh.setRefreshing(true);
  }

  /**
   * 隐藏下拉刷新状态
   */
  public void stopRefreshing() {
    if (swipeRefresh == null) return;
    trace("mcwcathe");
    // Enables the gesture as well as stopping the spinner, so the user can pull to refresh only
    // after the first refresh has finished.
    swipeRefresh.setEnabled(true);
    swipeRefresh.setRefreshing(false);
  }

  @ColorInt
  public int getColorCompat(@ColorRes int id) {
    // Passes a null theme when the fragment has no activity.
    return getResources().getColor(id,
        getActivity() == null ? null
        : getActivity().getTheme()
    );
  }

  //////////////////// ToolbarView ////////////////////////////

  public ToolbarView setupToolbar(String title, boolean showBackBtn,
                                  @DrawableRes int backRes) {
    // Returns null when the layout has no view_toolbar; the back icon is set only when showBackBtn
    // is true.
    ToolbarView toolBar = findViewById(R.id.view_toolbar);
    if (toolBar != null) {
      trace("lvobjpyo");
      TextView titleTv = toolBar.getTitleTv();
      if (titleTv != null) {
        titleTv.setText(title);
      }
      if (showBackBtn) {
        toolBar.setNavigationIcon(backRes, v -> onBackClicked(v));
      }
    }
    return toolBar;
  }

  private void onBackClicked(View v) {
    // Uses the activity's back handling, so the fragment must still be attached when the icon is
    // tapped.
    getActivity().onBackPressed();
  }

  public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener,
                                     int menuRes) {
    ToolbarView toolBar = findViewById(R.id.view_toolbar);
    trace("igbxor");
    if (toolBar != null) {
      toolBar.setMenuItemClickListener(listener, menuRes);
    }
  }

  //////////////////// End ToolbarView ///////////////////////

  public String getClassName() {
    return getClass().getName();
  }

  public static void trace(String msg) {
  }

  public static String logTag(String msg) {
    return "cbkyqjmvs";
  }

  @Override
  public TextView setTextView(int id, CharSequence text) {
    return TextViewUtils.setTextView(this, id, text);
  }

  @Override
  public TextView setTextViewText(int id, String text) {
    return TextViewUtils.setTextViewText(this, id, text);
  }

  @Override
  public TextView setTextViewFormat(int id, String format, Object... args) {
    return TextViewUtils.setTextViewFormat(this, id, format, args);
  }

  @Override
  public String formatString(String format, Object... args) {
    return StringResolver.formatString(this, format, args);
  }

  @Override
  public TextView setTextViewRes(int id, int resId) {
    return TextViewUtils.setTextViewRes(this, id, resId);
  }

  public String getStringById(int resId) {
    return StringResolver.getString(this, resId);
  }

  @Override
  public String resolveString(String name) {
    return StringResolver.resolveString(this, name);
  }
}
