package app.feed;

/** How long a file cache or stash keeps an entry before it expires. */
public final class CachePolicy {
    public final long ttlSeconds;

    public CachePolicy(long ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    /** Entries expire after the given number of days. */
    public static CachePolicy get(int days) {
        return new CachePolicy(days * 24L * 60 * 60);
    }

    public static CachePolicy create(int days) {
        return get(days);
    }

    /** Whether an entry written at writtenAtMs has expired by nowMs. */
    public boolean isExpired(long writtenAtMs, long nowMs) {
        return nowMs - writtenAtMs > ttlSeconds * 1000;
    }
}
