package app.feed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/** Suppressed throwables by throwable, held weakly: keys whose throwable is gone come back on queue. */
public final class WeakSuppressionMap {
    public final ConcurrentHashMap<WeakKey, Object> map = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
}
