package app.feed;

/** The size limit of a file cache, in bytes. */
public final class CacheConfigFactory {
    public final long maxSizeBytes;

    private CacheConfigFactory(long maxSizeBytes) {
        this.maxSizeBytes = maxSizeBytes;
    }

    public static CacheConfigFactory create(long maxSizeBytes) {
        return new CacheConfigFactory(maxSizeBytes);
    }
}
