/*
 * Deprecated pooled wrapper around an InputStream that forwards each call but turns read and skip
 * failures into ordinary results instead of throwing. A read that hits an IOException returns -1,
 * and a failed skip returns 0. In both cases the exception is kept for getException. Instances
 * come from obtain and go back through release, which clears the stored stream and error.
 */
package app.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import com.bumptech.glide.util.Util;

@Deprecated
public class LegacyPooledInputStream extends InputStream {

    private static final Queue<LegacyPooledInputStream> pool = Util.createQueue(0);

    private IOException exception;
    private InputStream wrapped;

    @NonNull
    public static LegacyPooledInputStream obtain(@NonNull InputStream wrapped) {
        LegacyPooledInputStream stream;
        synchronized (pool) {
            // An empty pool yields null, so a new instance is created below.
            stream = pool.poll();
        }
        if (stream == null) {
            stream = new LegacyPooledInputStream();
        }
        stream.setInputStream(wrapped);
        return stream;
    }

    public static void clearPool() {
        while (!pool.isEmpty()) {
            pool.remove();
        }
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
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
    public int read() {
        int result;
        try {
            result = wrapped.read();
        } catch (IOException e) {
            // The error is swallowed here. A result of -1 looks like end of stream to the caller,
            // who must check getException to tell a real end from a failure.
            exception = e;
            result = -1;
        }
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer) {
        int result;
        try {
            result = wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            result = -1;
        }
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) {
        int result;
        try {
            result = wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            result = -1;
        }
        return result;
    }

    public void release() {
        exception = null;
        // Clearing both fields first means the next obtain hands out an instance with no stream or
        // error left from its previous user.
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
    public long skip(long byteCount) {
        long result;
        try {
            result = wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            // A failed skip reports zero bytes skipped rather than throwing; the cause stays in
            // exception.
            result = 0;
        }
        return result;
    }

    @Nullable
    public IOException getException() {
        return exception;
    }

    public void setInputStream(@NonNull InputStream wrapped) {
        this.wrapped = wrapped;
    }
}
