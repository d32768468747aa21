package app.feed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** The live ad breaks' tracker (binding 34111): the timing helper of each live video, its prefetcher and its subscription holder. */
public final class AdBreakTrackerRef {
    public final ScopedProvider2 serviceInjector;
    public final AdBreakTrackerHolder trackerHolder;
    public final LazyProvider2 prefetcherProvider;
    public final InjectorContext adBreakContext;
    public final Map<String, WeakReference<AdBreakTimingHelper>> adBreakListeners = new HashMap<>();

    public AdBreakTrackerRef(InjectorContext injectorContext) {
        this.serviceInjector = new ScopedProvider2(2, injectorContext);
        this.trackerHolder = new AdBreakTrackerHolder(this);
        common.CommercialBreakPrefetcher prefetcher = new common.CommercialBreakPrefetcher();
        this.prefetcherProvider = () -> prefetcher;
        this.adBreakContext = injectorContext;
    }
}
