/*
 * Fetches media bytes on a background thread and reuses them from a bounded cache. It also stores
 * DASH manifests by uri, and evict clears both maps. prefetch returns at once with a future that
 * wraps the work.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Binding 25841: fetches the media of documents before they are shown (photos at an http, content
 * or file uri) into its cache, and keeps the DASH manifests of videos to come; evict drops a uri.
 */
public final class PhotoPrefetcher {
    private static final int MAX_ENTRIES = 32;
    /**
     * With one thread, fetches run one at a time in the order they were submitted.
     */
    private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    private final Context context;
    /** Fetched bytes by uri, the least recently used dropped past MAX_ENTRIES. */
    private final Map<String, byte[]> cache = Collections.synchronizedMap(new LinkedHashMap<String, byte[]>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > MAX_ENTRIES;
        }
    });
    private final Map<String, String> manifests = Collections.synchronizedMap(new LinkedHashMap<>());

    public PhotoPrefetcher(Context context) {
        this.context = context;
    }

    public PrefetchFuture prefetch(String uri, CallerContext callerContext) {
        ListenableFuture<byte[]> future = executor.submit(() -> {
            // A second prefetch of the same uri runs after the first and finds its bytes here,
            // unless they were evicted in between.
            byte[] bytes = cache.get(uri);
            if (bytes == null) {
                Uri parsed = Uri.parse(uri);
                // Only http and https go through URL; every other scheme goes through the content
                // resolver. A failed read fails the future and caches nothing.
                try (InputStream in = "http".equals(parsed.getScheme()) || "https".equals(parsed.getScheme())
                        ? new URL(uri).openStream() : context.getContentResolver().openInputStream(parsed)) {
                    bytes = ByteStreams.toByteArray(in);
                }
                cache.put(uri, bytes);
            }
            return bytes;
        });
        return new PrefetchFuture(future);
    }

    public void prefetchVideo(String uri, String dashManifest) {
        // A null manifest is not stored, and any earlier manifest for the uri stays.
        if (dashManifest != null) {
            manifests.put(uri, dashManifest);
        }
    }

    public void evict(String uri) {
        if (uri != null) {
            cache.remove(uri);
            manifests.remove(uri);
        }
    }
}
