/*
 * Application-scoped configuration for hot loading. It holds a static immutable map of per-query
 * timeouts, a static list of step names, and per-instance enabled and loaded flags, a last-load
 * time and an injector handle.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

@ApplicationScoped
public final class HotLoadConfig {
    public static final Map queryTimeouts;
    public static final List hotLoadSteps;
    public static volatile HotLoadConfig sInstance;

    public boolean isEnabled;
    public boolean hasLoaded;
    public ScopedProvider2 injectorRef;
    /**
     * Starts at zero until a load time is recorded.
     */
    public long lastLoadTime = 0L;

    public HotLoadConfig(InjectorContext injector) {
        injectorRef = new ScopedProvider2(2, injector);
    }

    static {
        // A single entry maps one query name to a boxed long of 300.
        queryTimeouts = ImmutableMap.of("SaveDashboardSectionalContentRendererQuery", Long.valueOf(300L));
        hotLoadSteps = ImmutableList.of("hot_load_step");
    }
}
