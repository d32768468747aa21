/*
 * Starts performance marker 27656194 through a QuickPerformanceLogger taken from a one-slot
 * provider, with one instance per injector scope from getInstance.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ReactionMarkerStarter {
    public static SingletonHolder holder;
    public ScopedProvider2 providers;

    public static final ReactionMarkerStarter getInstance(InjectorContext injectorThreadStack) {
        ReactionMarkerStarter reactionMarkerStarter;
        synchronized (ReactionMarkerStarter.class) {
            holder = SingletonHolder.of(holder);
            try {
                if (holder.isUninitialized(injectorThreadStack)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    holder.A00 = new ReactionMarkerStarter(scopedInjector);
                }
                reactionMarkerStarter = (ReactionMarkerStarter) holder.A00;
            } finally {
                holder.release();
            }
        }
        return reactionMarkerStarter;
    }

    public ReactionMarkerStarter(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider2(1, injectorThreadStack);
    }

    public final void startMarker() {
        // A marker still running from an earlier start is cancelled first with reason
        // "clear_prev_marker". Each call therefore begins a fresh run instead of leaving the old
        // one open. The logger is looked up again for every step rather than held in a field.
        if (((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.providers)).isMarkerOn(27656194)) {
            PerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.providers), 27656194, "clear_prev_marker");
        }
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.providers)).markerStart(27656194);
    }
}
