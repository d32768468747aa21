package app.feed;

import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

/** Builds a thread-safe CacheStore: entries expire a time after they are written, or the oldest go past a size. */
public final class ThreadGuard {
    private final CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();

    public ThreadGuard expireAfter(long duration, TimeUnit unit) {
        builder.expireAfterWrite(duration, unit);
        return this;
    }

    public ThreadGuard maximumSize(long size) {
        builder.maximumSize(size);
        return this;
    }

    public CacheStore build() {
        return new CacheStore(builder.build());
    }
}
