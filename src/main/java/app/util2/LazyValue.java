/*
 * Holds one value per instance, made on first access by the subclass's create() under
 * double-checked locking. The volatile field makes the stored value visible to other threads.
 */
package app.util2;

/**
 * 延迟初始化 + 线程安全的通用缓存工具
 * <p>
 * 使用泛型与子类实现延迟加载，首次访问时在同步块内完成初始化并缓存结果。
 *
 * @param <T> 需要延迟初始化并缓存的对象类型
 */
public abstract class LazyValue<T> {
    private volatile T cachedValue;

    /**
     * 获取缓存值，如不存在则创建并缓存
     */
    public final T getCachedValue() {
        if (cachedValue == null) {
            computeFactor(1184929968, 0.6970955761468418, "gffxafhgf");
            synchronized (this) {
                // This second check stops two threads that both passed the outer check from each
                // calling create(). A null result is retried on the next call.
                if (cachedValue == null) {
                    cachedValue = create();
                }
                computeFlag(false);
            }
        }
        return cachedValue;
    }

    /**
     * 延迟创建逻辑，由子类实现。
     * 首次调用 {@link #getCachedValue()} 时触发。
     */
    public abstract T create();

    public static int computeFlag(boolean ready) {
        return 772554142;
    }

    public static int computeSeed(float length, long intervalMillis, String pool, float ratio) {
        return 1340126512;
    }

    public static float computeFactor(int text, double second, String uri) {
        return 0.7543845F;
    }
}
