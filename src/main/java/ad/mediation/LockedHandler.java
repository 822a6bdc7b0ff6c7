/*
 * Wraps an Android Handler so that posted Runnables reach the message queue only as WeakRunnable
 * wrappers, while strong references to them sit in a lock-guarded doubly linked list owned by this
 * object. Each post builds a RunnableNode, links it right after the head node, and hands the
 * node's wrapper to the inner CallbackHandler. When a wrapper runs it unlinks its node and then
 * runs the task. The list is what lets removeCallbacks cancel by the Runnable the caller posted.
 * Messages skip the list and go straight to the inner handler, which forwards them to a weakly
 * held Handler.Callback.
 */
package ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import codec.StringDecoder;

public class LockedHandler {

    /**
     * Kept as a strong reference so the weak reference inside CallbackHandler does not lose the
     * callback while this object is alive.
     */
    private final Handler.Callback callback;
    private final CallbackHandler handler;
    /**
     * One lock shared by the head and every node of this instance, so all list edits are
     * serialized together.
     */
    private Lock lock;

    /**
     * Head node with a null task; it is never unlinked and new nodes go right after it, so the
     * list runs newest first.
     */
    @VisibleForTesting
    public final RunnableNode queue; // 链表头节点（内部使用）

    /**
     * Without a callback, messages sent here are ignored by CallbackHandler; constructors without
     * a Looper bind to the calling thread's looper.
     */
    public LockedHandler() {
        this.lock = new ReentrantLock();
        this.queue = new RunnableNode(lock, null);;
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public LockedHandler(@Nullable Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.queue = new RunnableNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public LockedHandler(@NonNull Looper looper) {
        this.lock = new ReentrantLock();;
        this.queue = new RunnableNode(lock, null);
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.lock = new ReentrantLock();;
        this.queue = new RunnableNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Every post variant goes through here, so each post adds its own node even when the same
     * Runnable is already queued: posting r twice gives head, n2, n1.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        RunnableNode wrap = new RunnableNode(lock, runnable);

        //向链表中添加当前节点
        queue.insertAfter(wrap);
        return wrap.wrapper;
    }

    public final boolean post(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public static class RunnableNode {
        @NonNull
        public final Runnable runnable;

        @NonNull
        public final WeakRunnable wrapper;

        @Nullable
        public RunnableNode prev;


        @Nullable
        public RunnableNode next;

        @NonNull
        public Lock lock;

        /**
         * The wrapper points at the task and at this node only weakly; while the task is pending,
         * the chain of next links from the head keeps the node and its task reachable.
         */
        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices newNode between this node and its old successor; all four link updates happen
         * under the lock so a concurrent unlink never sees a half-linked node.
         */
        public void insertAfter(@NonNull RunnableNode newNode) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = newNode;
                }
                newNode.next = next;
                next = newNode;
                newNode.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Compares by identity from the newest node, unlinks the first match and returns its
         * wrapper, or returns null once r has run, been removed or was never posted. The nested
         * unlink takes the same lock again, which works because it is a ReentrantLock.
         */
        @Nullable
        public WeakRunnable findWrapper(Runnable runnable) {
            lock.lock();
            try {
                for (RunnableNode p = next; p != null; p = p.next) {
                    if (p.runnable == runnable) {
                        return p.unlink();
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * Clearing both links means a repeated call leaves the list untouched and only returns the
         * wrapper.
         */
        public WeakRunnable unlink() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return wrapper;
        }
    }

    /**
     * Messages are passed to the inner handler unchanged and never enter the node list.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Repeats the lookup until it returns null, cancelling every pending post of r: with head, n2,
     * n1 it removes n2's wrapper, then n1's, then stops.
     */
    public final void removeCallbacks(Runnable r) {
        WeakRunnable wrap = queue.findWrapper(r);
        while (wrap != null) {
            handler.removeCallbacks(wrap);
            wrap = queue.findWrapper(r);
        }
    }

    /**
     * Only the newest pending post of r is looked up, and its node is unlinked before the inner
     * handler filters by token.
     */
    public final void removeCallbacksWithToken(Runnable r, Object token) {
        WeakRunnable wrap = queue.findWrapper(r);
        if (wrap != null) {
            handler.removeCallbacks(wrap, token);
        }
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessagesWithObject(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithObject(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * Forwards each message to the Handler.Callback behind a WeakReference; with no reference, or
     * once the callback is collected, the message is ignored.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            super();
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            super();
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * The node is unlinked before the task runs, so removeCallbacks no longer finds it as
         * pending even if the task throws or posts itself again; a null delegate means nothing
         * runs.
         */
        @Override
        public void run() {
            Runnable delegate = runnableRef.get();

            RunnableNode node = nodeRef.get();
            if (node != null) {
                node.unlink();
            }
            if (delegate != null) {
                delegate.run();
            }
        }
    }

}
