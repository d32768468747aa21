/*
 * Ends performance marker 27656202 with action code 87, using a QuickPerformanceLogger looked up
 * from a one-slot provider. getInstance builds at most one instance per scope under the class
 * lock. It releases the holder in a finally block, so a failing constructor does not leave the
 * holder held.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerfMarkerEnder {
    public static SingletonHolder holder;
    public ScopedProvider2 providers;

    public static final PerfMarkerEnder getInstance(InjectorContext injectorThreadStack) {
        PerfMarkerEnder perfMarkerEnder;
        synchronized (PerfMarkerEnder.class) {
            holder = SingletonHolder.of(holder);
            try {
                if (holder.isUninitialized(injectorThreadStack)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    holder.A00 = new PerfMarkerEnder(scopedInjector);
                }
                perfMarkerEnder = (PerfMarkerEnder) holder.A00;
            } finally {
                holder.release();
            }
        }
        return perfMarkerEnder;
    }

    public PerfMarkerEnder(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider2(1, injectorThreadStack);
    }

    /**
     * No isMarkerOn check is made first; the end call is issued on every invocation.
     */
    public final void endMarker() {
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.providers)).markerEnd(27656202, (short) 87);
    }
}
