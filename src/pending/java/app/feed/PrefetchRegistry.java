/*
 * Shared registry that starts at most one fetch per session ID and keeps the returned future in
 * pendingRequests under that ID. getInstance builds the instance inside the class lock, passing in
 * the injector obtained from the holder. It releases the holder on both success and failure.
 * Nothing in this class removes entries, so a session ID already present never triggers another
 * fetch.
 */
package app.feed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public final class PrefetchRegistry {
    public static SingletonHolder instance;
    public final Map pendingRequests;
    public ScopedProvider2 serviceProvider;

    public PrefetchRegistry(InjectorContext injector) {
        pendingRequests = new HashMap();
        serviceProvider = new ScopedProvider2(1, injector);
    }

    public static final PrefetchRegistry getInstance(InjectorContext injector) {
        synchronized (PrefetchRegistry.class) {
            instance = SingletonHolder.of(instance);
            PrefetchRegistry result;
            try {
                if (instance.shouldInit(injector)) {
                    InjectorContext resolved = (InjectorContext) instance.get();
                    instance.A00 = new PrefetchRegistry(resolved);
                }
                result = (PrefetchRegistry) instance.A00;
            } catch (Throwable e) {
                instance.release();
                throw e;
            }
            instance.release();
            return result;
        }
    }

    public final synchronized void startPrefetch(String articleId, Context context,
                                                 String sessionId, int screenWidth, int screenHeight,
                                                 String transformName, String sourceName) {
        // A repeated session ID returns here even if the article or screen size differs;
        // synchronization keeps two threads from both fetching for the same ID.
        if (pendingRequests.containsKey(sessionId)) {
            return;
        }
        ListenableFuture future = ((AdFetcher) ServiceLocator2.getService(0, 33728, serviceProvider))
                .fetch(articleId, sessionId, screenWidth, screenHeight, transformName, sourceName);
        pendingRequests.put(sessionId, future);
    }
}
