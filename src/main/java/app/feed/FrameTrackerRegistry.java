package app.feed;

import java.util.HashSet;
import java.util.Set;

/** The frame loggers now tracking (binding 16509): the shared marker runs while any is. */
public final class FrameTrackerRegistry {
    public final Set<Integer> activeIds = new HashSet<>();
    public final ScopedProvider2 injector;

    public FrameTrackerRegistry(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
