package app.feed;

import java.util.HashMap;

/** Times Watch entry-point launches (binding 34027): marker keys by video id, and the launch's entry style. */
public final class EntryPointPerfLogger {
    /** Video ids whose marker runs under another key (the id a launch was first timed under). */
    public static final HashMap videoIdMarkerKeys = new HashMap();
    public final ScopedProvider2 serviceScope;

    public EntryPointPerfLogger(InjectorContext injector) {
        this.serviceScope = new ScopedProvider2(5, injector);
    }

    /** How the launch entered Watch: the upstream player it came from, or null when none was named. */
    public static String getEntryPointStyle(EntryPointPerfLogger logger, RelatedVideoParams params) {
        return params.upstreamPlayerSource;
    }
}
