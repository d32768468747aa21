package app.feed;

import java.io.Closeable;

/**
 * A reference to a resource (such as a bitmap) that is released once, when the reference is
 * closed.
 */
public final class CloseableReference<T> implements Closeable {
    private T value;
    private final Releaser<T> releaser;

    /** Releases a resource no longer referenced. */
    public interface Releaser<T> {
        void release(T value);
    }

    public CloseableReference(T value, Releaser<T> releaser) {
        this.value = value;
        this.releaser = releaser;
    }

    public synchronized T get() {
        return value;
    }

    public synchronized boolean isValid() {
        return value != null;
    }

    @Override
    public synchronized void close() {
        if (value != null) {
            releaser.release(value);
            value = null;
        }
    }
}
