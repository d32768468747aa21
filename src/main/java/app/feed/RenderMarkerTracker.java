/*
 * Application-scoped tracker holding a ScopedProvider2 and a set for render points that have been
 * seen.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.HashSet;
import java.util.Set;

@ApplicationScoped
public final class RenderMarkerTracker {
    public static volatile RenderMarkerTracker sInstance;
    public ScopedProvider2 mProvider;
    public Set mSeenPoints;

    public RenderMarkerTracker(InjectorContext injectorContext) {
        // Calling values() and discarding the result forces RenderMarkerPoint to be initialized
        // before the tracker is used.
        RenderMarkerPoint.values();
        this.mProvider = new ScopedProvider2(3, injectorContext);
        this.mSeenPoints = new HashSet();
    }
}
