package X;

import app.feed.InjectorContext;

/** Times the ticket step's work: the ticket kinds' query, from its start to its answer. */
public final class TicketPerformanceLogger {
    public final MarkerStore mQeStore = new MarkerStore();
    public PerfMarker mMarker;

    public TicketPerformanceLogger(InjectorContext injector) {
    }
}
