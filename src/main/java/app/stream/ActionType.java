/*
 * Wraps another InputStream so that instances can be reused from a shared static pool, forwarding
 * each call to the wrapped stream. obtain takes a pooled instance or makes a new one and attaches
 * the stream. release detaches the stream and puts the instance back in the pool. Reads and skips
 * store any IOException before rethrowing it, so getException can still report the failure
 * afterwards.
 */
package app.stream;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import com.bumptech.glide.util.Util;

public final class ActionType extends InputStream {

    @GuardedBy("POOL")
    private static final Queue<ActionType> pool = Util.createQueue(0);

    /**
     * Last IOException thrown by a read or skip; null until a failure happens and cleared again by
     * release.
     */
    private IOException exception;
    private InputStream wrapped;

    @NonNull
    public static ActionType obtain(@NonNull InputStream wrapped) {
        ActionType stream;
        synchronized (pool) {
            // poll returns null when the pool is empty, and the next check turns that into a fresh
            // instance.
            stream = pool.poll();
        }
        if (stream == null) {
            stream = new ActionType();
        }
        stream.setInputStream(wrapped);
        return stream;
    }

    public static void clearPool() {
        synchronized (pool) {
            while (!pool.isEmpty()) {
                pool.remove();
            }
        }
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        // Closes only the wrapped stream; the instance stays out of the pool until release is
        // called.
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            // Stored before rethrowing so that getException still reports the failure after the
            // caller has handled the exception.
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    public void release() {
        // Both fields are cleared before the instance re-enters the pool, so the next obtain
        // carries no stale error. Any call made after release reaches a null wrapped stream.
        exception = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Nullable
    public IOException getException() {
        return exception;
    }

    public void setInputStream(@NonNull InputStream wrapped) {
        this.wrapped = wrapped;
    }
}
