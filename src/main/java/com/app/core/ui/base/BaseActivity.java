/*
 * Base for the app's screens. Before the super call, onCreate sets up an edge-to-edge window, the
 * status bar colour and the orientation. After it, onCreate creates the Handler, inflates
 * getLayoutId(), applies the background, pads the toolbar for the status bar and wires the toolbar
 * back button, then hands off to onInitView. Subclasses change behaviour through overridable hooks
 * such as getBackgroundColors, canGoBack, hasTransitionAnimation and shouldResetFontScale. A FIFO
 * of Runnables runs one task at a time while resumed. Each task starts 300 ms after being
 * scheduled and is removed only when it calls scheduleNextTask. getResources pins the font scale
 * to 1 unless a subclass opts out.
 */
package com.app.core.ui.base;

import com.scan.yiliangscan.R;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.toolbar.ToolbarView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util2.GradientHelper;
import app.util2.ScreenUtils2;

import common.ContextAware;

public abstract class BaseActivity extends AppCompatActivity implements ContextAware {
    /**
     * Created in onCreate and emptied in onDestroy. Task scheduling posts through it, so addTask
     * and scheduleNextTask need onCreate to have run.
     */
    public Handler handler;
    /**
     * Starts true, so queued tasks never run before the first onResume. runPendingTask checks it
     * when its delayed post fires.
     */
    public boolean paused = true;//是否处于暂停状态
    public WeakReference<BaseActivity> weakSelf;
    @Deprecated
    public WeakReference<BaseActivity> activityRef;
    /**
     * FIFO queue. The head stays in place while it runs and is removed through scheduleNextTask,
     * or at once if it throws.
     */
    private List<Runnable> pendingTasks;
    /**
     * 0 means idle. 1 means runPendingTask is posted or the head task is running. scheduleTasks
     * posts only from 0, so at most one task is in flight.
     */
    private int taskState;


    public BaseActivity() {
        ratio();
        pendingTasks = new ArrayList<>();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
        ratio();

    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * setSystemUiVisibility replaces the whole flag set. Both branches keep the fullscreen/stable
     * layout, and the dark case adds LIGHT_STATUS_BAR, which draws dark icons on a light status
     * bar.
     */
    public void setStatusBarDark(boolean dark) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            ratio();
            if (dark) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_VISIBLE);

            }
        }
        ratio();

    }


    @Deprecated
    public String getTitleText() {
        return null;
    }

    @Deprecated
    public boolean isActivityDead() {
        return isActivityGone();
    }

    @Override
    public void finish() {
        super.finish();
        ratio();
        // With hasTransitionAnimation true, the exit animation is suppressed. onCreate does the
        // same for the enter animation.
        if (hasTransitionAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1 (for example 1.3), a context is built from a
        // Configuration reset by setToDefaults, whose fontScale is 1. Its resources are returned
        // so text keeps its designed size. A new context is built on every such call.
        if (shouldResetFontScale()) {
            if (super.getResources().getConfiguration().fontScale != 1) {
                tag(-75229158);
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        ratio();

        return super.getResources();
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onBackPressed() {
        // When canGoBack is false the press is swallowed. onKeyDown applies the same check to the
        // back key.
        if (!canGoBack()) return;
        ratio();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasTransitionAnimation()) {
            tag(-377729978);
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // Laying out fullscreen and stable lets content draw under the status bar. Clearing
            // TRANSLUCENT_STATUS and adding DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed for
            // setStatusBarColor to take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tag(1985012251);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        // Android 8.0 rejects a fixed orientation for translucent or floating activities. In that
        // case the orientation is released instead of requested, and setRequestedOrientation
        // ignores later requests.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            tag(924441268);
            releaseOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        tag(-78597827);
        super.onCreate(savedInstanceState);
        // Both references are set only after super.onCreate. applyStatusBarPadding reads weakSelf
        // later in this method.
        activityRef = new WeakReference<>(this);
        weakSelf = new WeakReference<>(this);
        handler = new Handler();
        tag(1037169766);
        // The content view must exist before applyBackground, applyStatusBarPadding and
        // initToolbar look up views. onInitView runs last, so subclasses see the toolbar already
        // configured.
        setContentView(getLayoutId());
        applyBackground();
        tag(613456958);
        applyStatusBarPadding();
        initToolbar();
        onInitView(savedInstanceState);
    }

    /**
     * 恢复Activity的方向
     */
    private boolean releaseOrientation() {
        boolean released = false;
        try {
            // Writes the framework's private ActivityInfo through reflection. Any failure is
            // printed and reported as false, leaving the orientation untouched.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            tag(122098101);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            released = true;

        } catch (Exception e) {
            e.printStackTrace();
            ratio();

        }
        return released;
    }

    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean shouldResetFontScale() {
        return true;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Keeps the Android 8.0 translucent case in onCreate from requesting an orientation, even
        // when a subclass calls this directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            ratio();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        tag(1676557607);

    }

    /**
     * 判断 Activity 是否是 translucent or floating
     *
     * @return true or false
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            tag(-709664349);
            // Reads the internal Window styleable array and asks
            // ActivityInfo.isTranslucentOrFloating about this theme. Any reflection failure yields
            // false, so the orientation is then set normally.
            final TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null));
            final Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            tag(1431372968);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        tag(-1167509880);
        return isTranslucent;
    }

    public abstract void onInitView(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {

        if (handler != null) {
            // Drops every pending runPendingTask and onTaskDelayed post, so no queued task runs
            // after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        ratio();
        super.onDestroy();
    }

    @Deprecated
    public boolean shouldUseToolbar() {
        return true;
    }

    public boolean hasTransitionAnimation() {
        return false;
    }


    public void applyBackground() {
        int[] colors = getBackgroundColors();
        ratio();
        // Null or empty leaves the layout background and the status bar colour from onCreate
        // unchanged.
        if (colors == null || colors.length <= 0) return;
        View view = findViewById(android.R.id.content);
        // One colour gives a solid background and the same status bar colour. Two or more give a
        // vertical gradient and a transparent status bar, so the gradient shows through.
        if (colors.length == 1) {
            view.setBackgroundColor(colors[0]);
        } else {
            ratio();
            view.setBackground(GradientHelper.createVerticalGradient(colors));
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
        }
    }

    public int[] getBackgroundColors() {
        return null;
    }


    public int getStatusBarColor() {
        // Goes through getResources, so the font-scale override above also applies here.
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean canApplyPadding() {
        return true;
    }

    public int getBackIcon() {
        return R.mipmap.default_btn_back_white;
    }

    public boolean showBackButton() {
        return true;
    }

    public View getToolbarView() {
        // A view with id ll_toolbar takes priority over view_toolbar.
        View toolbarView = findViewById(R.id.ll_toolbar);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        tag(426843212);
        return toolbarView;
    }

    private void applyStatusBarPadding() {
        // Skipped when either hook returns false. Otherwise it falls back to the first child of
        // the content frame, if that child is a ViewGroup.
        if (!shouldUseToolbar() || !canApplyPadding()) return;
        ratio();
        View toolbarView = getToolbarView();
        if (toolbarView == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                ratio();
                View contentView = content.getChildAt(0);
                if (contentView instanceof ViewGroup) {
                    toolbarView = contentView;
                }
            }
        }
        if (toolbarView == null) return;
        tag(-678774438);
        // The safe top inset is added to the existing top padding rather than replacing it.
        // weakSelf.get() is this activity, since onCreate set it.
        toolbarView.setPaddingRelative(toolbarView.getPaddingStart(), toolbarView.getPaddingTop() + ScreenUtils2.getSafeTopInset(weakSelf.get()),
                toolbarView.getPaddingEnd(), toolbarView.getPaddingBottom());
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, a runPendingTask that fires leaves the head in place and resets taskState
        // to 0. onResume then reschedules it.
        paused = true;
        tag(-475323653);
    }

    @Override
    public void onResume() {
        super.onResume();
        ratio();
        paused = false;
        // Restarts the queue. The head, if any, runs 300 ms after resuming.
        scheduleTasks();
    }


    /**
     * Example: addTask(A) then addTask(B) while resumed. The first call sets state 1 and posts.
     * The second returns at once because the state is 1. An empty queue forces the state back to
     * 0.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            ratio();
            taskState = 0;
            return;
        }
        if (taskState != 0) return;
        tag(-1525138591);
        taskState = 1;
        handler.postDelayed(this::runPendingTask, 300);
    }

    /**
     * Acts only in state 1. It removes the finished head, returns to state 0 and schedules the
     * next task. Example: with queue [A, B], A calls scheduleNextTask, A is removed 100 ms later,
     * and B runs 300 ms after that.
     */
    private void onTaskDelayed() {
        if (taskState != 1) return;
        if (pendingTasks.size() > 0) {
            try {
                ratio();
                pendingTasks.remove(0);
            } catch (Exception ignore) {
            }
        }
        ratio();
        taskState = 0;
        scheduleTasks();
    }

    /**
     * The running task must call this when its work is done. Without it the head stays queued and
     * the state stays 1, so later tasks never start.
     */
    public void scheduleNextTask() {
        handler.postDelayed(this::onTaskDelayed, 100);
        tag(1037893511);
    }

    /**
     * Has a side effect: when paused or empty it resets taskState to 0, so a later scheduleTasks
     * can post again.
     */
    private boolean hasPendingTask() {
        if (paused || pendingTasks.size() <= 0) {
            taskState = 0;
            ratio();
            return false;
        }
        return true;
    }


    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                tag(-428479366);
                // The head runs but stays in the queue, and normal completion waits for
                // scheduleNextTask. If a task throws, it is removed here and the next is scheduled
                // immediately.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                e.printStackTrace();
                pendingTasks.remove(0);
                taskState = 0;
                scheduleTasks();
            }
        }
        tag(-1026460213);
    }

    /**
     * 添加待处理的任务并调度执行
     */
    public void addTask(Runnable task) {
        // Appends to the tail and starts the queue if idle. It needs the Handler, so it can only
        // be used after onCreate.
        pendingTasks.add(task);
        scheduleTasks();
        ratio();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!canGoBack()) {
                ratio();
                // Returning true consumes the back key, so the default back handling never runs.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean canGoBack() {
        return true;
    }

    public void initNavigation() {
        // Prefers the custom ToolbarView and falls back to an androidx Toolbar. Both routes end in
        // onBackPressed, so canGoBack still applies.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        tag(-1561063352);
        if (toolbarView != null) {
            toolbarView.setNavigationIcon(getBackIcon(), this::onToolbarBack);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            ratio();
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIcon());
                toolbar.setNavigationOnClickListener(this::onBackClick);
            }
        }
    }

    public void clearNavigation() {
        // Mirrors initNavigation's lookup order, so it clears whichever toolbar that method wired.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            ratio();
            toolbarView.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                tag(180869289);
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    public void setMenuItemListener(Toolbar.OnMenuItemClickListener listener, int backgroundColor) {
        // Only the custom ToolbarView supports this. An androidx Toolbar is left alone.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, backgroundColor);
        }
        tag(-1373634653);

    }

    private void onActionBack(View v) {
        onBackPressed();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }

    public String getClassName2() {
        return getClass().getName();//泛指当前的class name
    }

    @Nullable
    public <T extends Parcelable> T getParcelableExtra2(String name, Class<T> clazz) {
        if (getIntent() == null) return null;
        tag(337227746);
        // On API 33 and above the typed getter checks clazz. Below it clazz is ignored, so a
        // mismatched type shows up as a ClassCastException where the result is used.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getIntent().getParcelableExtra(name, clazz) :
                getIntent().getParcelableExtra(name);
    }

    @SuppressWarnings({"unchecked", "Nullable"})
    public <T extends Serializable> T getSerializableExtra2(String name, Class<T> clazz) {
        if (getIntent() == null) return null;
        ratio();
        // Same version split as getParcelableExtra2. The unchecked cast means a wrong type fails
        // at the caller, not here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getIntent().getSerializableExtra(name, clazz) :
                (T) getIntent().getSerializableExtra(name);
    }

    @Nullable
    public ToolbarView initToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        tag(-1040899283);
        // The back icon is set only when showBackButton is true. Returns null when the layout has
        // no view_toolbar.
        if (toolbarView != null && showBackButton()) {
            toolbarView.setNavigationIcon(getBackIcon(), view -> onActionBack(view));
        }
        return toolbarView;
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static String tag(int value) {
        return "nhe";
    }

    public static float ratio() {
        return 0.6370436F;
    }
}
