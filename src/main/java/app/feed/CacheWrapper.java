package app.feed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The video cache the feed plays from: players read through it, and the head of each upcoming
 * video is written into it ahead of time. Prefetching stops while the feed is paused and the cache
 * is closed when the feed goes away.
 */
public class CacheWrapper {
    public static final long MAX_CACHE_BYTES = 64L * 1024 * 1024;
    public static final long PREFETCH_BYTES = 512L * 1024;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ArrayDeque<String> queue = new ArrayDeque<>();
    private final Set<String> prefetched = new HashSet<>();
    private SimpleCache cache;
    private boolean paused;
    private boolean running;

    private static CacheWrapper instance;

    /** The application's one CacheWrapper. */
    public static synchronized CacheWrapper getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            instance = new CacheWrapper(injectorContext.getApplicationInjector().getContext());
        }
        return instance;
    }

    public CacheWrapper(Context context) {
        this.context = context.getApplicationContext();
    }

    private synchronized SimpleCache cache() {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "feed_videos"),
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), new StandaloneDatabaseProvider(context));
        }
        return cache;
    }

    private CacheDataSource.Factory dataSourceFactory() {
        return new CacheDataSource.Factory()
                .setCache(cache())
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context));
    }

    /** Media sources that read through the cache. */
    public MediaSource.Factory mediaSourceFactory() {
        return new DefaultMediaSourceFactory(dataSourceFactory());
    }

    /** Queues the head of the video for prefetch, once per url. */
    public synchronized void prefetch(String videoUrl) {
        if (videoUrl == null || !prefetched.add(videoUrl)) {
            return;
        }
        queue.add(videoUrl);
        drain();
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        drain();
    }

    /** Drops queued prefetches and closes the cache; it opens again on next use. */
    public synchronized void release() {
        queue.clear();
        if (cache != null && !running) {
            cache.release();
            cache = null;
        }
    }

    private synchronized void drain() {
        if (paused || running || queue.isEmpty()) {
            return;
        }
        final String url = queue.poll();
        running = true;
        final CacheDataSource source = dataSourceFactory().createDataSource();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new CacheWriter(source, new DataSpec(Uri.parse(url), 0, PREFETCH_BYTES), null, null).cache();
                } catch (IOException e) {
                    Logger2.warn("CacheWrapper", "Prefetch of " + url + " failed", e);
                } finally {
                    synchronized (CacheWrapper.this) {
                        running = false;
                        drain();
                    }
                }
            }
        });
    }

    /**
     * Runs a screen's GraphQL request (the key names the fetch) and hands its answer or failure to
     * the callback on the executor.
     */
    public void fetch(String key, GraphQLRequest2 request, com.google.common.util.concurrent.FutureCallback callback,
            java.util.concurrent.Executor executor) {
        com.google.common.util.concurrent.Futures.addCallback(
                GraphQLService2.getInstance(ServiceLocator2.get(context)).execute(request), callback, executor);
    }

    /** Marks a named point in the system trace. */
    public void markEvent(String name) {
        com.facebook.debug.tracer.Tracer.A02(name);
        com.facebook.debug.tracer.Tracer.A01();
    }
}
