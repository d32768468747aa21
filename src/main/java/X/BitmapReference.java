package X;

/**
 * A shared reference to a pooled value (a bitmap from the pool): valid until closed, when the
 * value goes back to its pool.
 */
public final class BitmapReference<T> {
    private T value;
    private final BitmapPool pool;

    public BitmapReference(T value, BitmapPool pool) {
        this.value = value;
        this.pool = pool;
    }

    /** The value, or null once closed. */
    public synchronized T get() {
        return value;
    }

    /** Whether the reference is still open. */
    public synchronized boolean isValid() {
        return value != null;
    }

    /** Closes reference (null is ignored): its value goes back to the pool. */
    public static void closeSafely(BitmapReference reference) {
        if (reference == null) {
            return;
        }
        Object released;
        synchronized (reference) {
            released = reference.value;
            reference.value = null;
        }
        if (released != null && reference.pool != null) {
            reference.pool.release(released);
        }
    }
}
