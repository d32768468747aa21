package app.feed;

import java.io.File;

/** A prefetched page's file in the cache, with its headers. Valid while the file is there and not older than a day. */
public final class PrefetchCacheEntryFile {
    public static final long MAX_AGE_MS = 24L * 60 * 60 * 1000;
    public final MillisClock clock;
    public final File file;
    public final String key;
    public final ResponseHeaders headers;
    public final int priority;

    public PrefetchCacheEntryFile(MillisClock clock, File file, String key, ResponseHeaders headers, int priority) {
        this.clock = clock;
        this.file = file;
        this.key = key;
        this.headers = headers;
        this.priority = priority;
    }

    public boolean isValid() {
        return headers != null && file.isFile() && clock.now() - headers.timestamp < MAX_AGE_MS;
    }
}
