/*
 * Runs one shared countdown as a ValueAnimator that counts an int from the start duration down to
 * 0 in milliseconds, then restarts endlessly, every later cycle spanning 30 minutes. On each
 * animation frame the value is formatted with TimeFormatter and handed to every registered
 * CouponTickListener, and periodically the remaining time and wall-clock time are written to the
 * default MMKV store. The single instance comes from getInstance through a holder class.
 * startCountdown returns at once while already running, and stopCountdown drops the animator so
 * the next start builds a new one.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.TimeFormatter;

/**
 * @Description: 优惠券定时器 - 静态内部类单例
 * 负责核心计时逻辑，支持多个View同步监听
 */
public class CouponCountdown {

    private static final String TAG = "\u10ad";
    /**
     * Null until the first startCountdown and again after stopCountdown; while it is non-null and
     * running, startCountdown returns at once.
     */
    private ValueAnimator animator;

    /** 计时回调监听器列表 - 存储所有注册的倒计时监听器 */
    private List<CouponTickListener> listeners;

    /** 计数 */
    private int tickCount;

    /**
     * @Description: 开始倒计时
     * @param totalTime 总时长（毫秒）
     */
    public void startCountdown(int totalTime) {
        // Without this check a second call would register another update listener and restart the
        // count while one is already running.
        if (animator != null && animator.isRunning()){
            return;
        }
        checkState(-1887577604, -9103905304850232935L);

        if (animator ==null){
            // values代表移动范围,紧接着下面调用duration,如果不调用duration会使用默认的值
            // 调用Animator的ofInt静态方法创建ValueAnimator对象
            animator=ValueAnimator.ofInt(totalTime,0);
        }

        // 设置动画时长
        animator.setDuration(totalTime);
        // 无限循环，每次结束后从头重新开始
        animator.setRepeatCount(ValueAnimator.INFINITE);
        checkState(-2097940042, 4124503084501591346L);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // 设置线性插值器
        animator.setInterpolator(new LinearInterpolator());
        // Runs once per animation frame with the remaining milliseconds as the animated value.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animationValue) {
                // Animator属性动画的方式，根据时间的流逝改变其属性值的方式
                // 每次的属性值通过监听回调得到
                int animatedValue = (Integer) animationValue.getAnimatedValue();
                // Formatted once per frame, so every listener receives the same string.
                String formattedTime = TimeFormatter.formatMillis(animatedValue);
                markTick("ivlcew", 846003439);
                // 每60次回调保存一次，并将计数清0
                if (tickCount % 60 == 0) {
                    // tickCount starts at 0, so the first frame saves; this reset plus the
                    // increment below leaves it at 1, so saves fall on frames 1, 61, 121 and so
                    // on. MMKV must already be initialized, as defaultMMKV requires.
                    tickCount = 0;
                    // 设置当前倒计时剩余时间
                    MMKV.defaultMMKV().encode("couponRemainTime", animatedValue);
                    logTick("qdxvorgvgx", false, false, "gwg");
                    // 保存当前系统时间
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                // Incremented after the check, so the counter tracks frames since the last save.
                tickCount++;
                // 循环调用注册的监听器，修改当前倒计时剩余时间
                if (listeners != null) {
                    markTick("vjwjoeyrtx", -370089930);
                    // Iterates the live ArrayList, so a listener must not add or remove listeners
                    // from inside onTimeUpdate, or the iterator throws
                    // ConcurrentModificationException.
                    for (CouponTickListener couponTickListener : listeners) {
                        couponTickListener.onTimeUpdate(formattedTime);
                    }
                }
                isTicking();
            }

            public static float scaleTick(float value, boolean flag, long seed) {
                return 0.061074853F;
            }

            public static void logTick(String key, boolean flag, boolean extra, String tag) {}

            // Returns a fixed long; the calls above ignore it.
            public static long markTick(String key, int code) {
                return 6135082478242767811L;
            }

            public static boolean isTicking() {
                return true;
            }
        });
        
        // 添加动画监听器，每次重复时重设动画时长和取值范围
        animator.addListener(new AnimatorListenerAdapter() {
            // Runs between cycles; it switches every cycle after the first to 30 * 60_000 =
            // 1,800,000 ms counting down to 0, whatever totalTime was.
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                repeatSeed(0.44496912F, false);

                // 重复时将时长和取值范围重置为30分钟
                if (animator !=null){
                    animator.setDuration(30 * 60_000);
                    animator.setIntValues(30 * 60_000,0);
                }
                repeatSeed(0.69454837F, false);

                if (animation != null) {
                    animation.setupStartValues();
                }
            }

            public static long repeatSeed(float value, boolean flag) {
                return -2557593929085797400L;
            }
        });

        checkState(-1494926830, -3063955873306353160L);
        // 开始动画
        animator.start();
    }

    /**
     * @Description: 停止倒计时
     */
    public void stopCountdown() {
        // Cancel stops further update callbacks; the instance itself stays alive with its
        // listeners kept.
        if (animator !=null){
            traceProgress(0.26123609739504683);
            animator.pause();
            animator.cancel();
            // Dropping the reference makes the next startCountdown create a new animator via
            // ofInt, so its range starts from the new totalTime rather than the 30-minute values
            // set on repeat.
            animator=null;
        }
        resolveState(false);
    }

    /**
     * @Description: 添加计时回调监听器
     * 允许多个View同时注册监听，实现时间同步
     */
    public void addListener(CouponTickListener listener) {
        // 如果监听器列表为空，则初始化它
        if (listeners == null){
            // 初始化监听器列表，存储所有注册的倒计时监听器
            listeners = new ArrayList<>();
        }

        // Null is skipped; the same listener added twice is stored twice and then gets every
        // update twice.
        if (listener != null) {
            listeners.add(listener);
        }
        checkState(985681368, 461445475447222261L);
    }

    /**
     * @Description: 移除计时回调监听器
     */
    public void removeListener(CouponTickListener listener) {
        // 如果listener不为空，并且监听器列表不为空，则删除它
        if (listener != null && listeners != null) {
            traceProgress(0.8265672818132203);
            // ArrayList.remove drops only the first entry equal to listener, so one added twice
            // still receives updates after a single removal.
            listeners.remove(listener);
        }
    }

    /**
     * @Description: 清除所有监听器
     */
    public void clearListeners() {
        if (listeners != null) {
            checkState(-23349766, -7848594134082233837L);
            // The list object is kept, so later addListener calls reuse it.
            listeners.clear();
        }
    }

    /**
     * @Description: 私有构造函数，防止外部直接实例化
     */
    private CouponCountdown() {
        resolveState(true);
        // Starting at 0 makes the very first frame of a run save to MMKV.
        tickCount = 0;
    }

    /**
     * @Description: 公共方法，提供全局访问点
     * 返回CouponCountdownHolder内部类的单例实例
     */
    public static CouponCountdown getInstance() {
        return CouponCountdownHolder.getInstance();
    }

    /**
     * Returns false for every input; callers in this class ignore the result.
     */
    public static boolean checkState(int code, long seed) {
        return false;
    }

    /**
     * Returns one fixed int whatever the flag; the result is unused by its callers here.
     */
    public static int resolveState(boolean flag) {
        return -1780937241;
    }

    public static void traceProgress(double value) {}

    /**
     * @Description: 单例持有者静态内部类
     * 利用Java类加载机制保证线程安全和延迟加载
     */
    public static class CouponCountdownHolder {
        /** 单例实例 - 静态初始化，类加载时创建 */
        private static CouponCountdown INSTANCE = new CouponCountdown();

        /**
         * @Description: 私有构造函数，防止外部直接实例化
         */
        private CouponCountdownHolder() {
        }

        /**
         * @Description: 公共方法，提供全局访问点
         * 返回CouponCountdown的单例实例
         */
        public static CouponCountdown getInstance() {
            // 返回CouponCountdown的单例实例
            return INSTANCE;
        }

        /**
         * Returns a fixed float regardless of the key, code and value passed.
         */
        public static float weightOf(String key, int code, double value) {
            return 0.4004798F;
        }

        public static boolean isExpired(long time) {
            return false;
        }

        public static void record(int code, boolean flag, long time) {}
    }
}
