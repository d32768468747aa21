/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentK extends AnalyticsEventSink {
    public static ScopedComponentK instance;

    public ScopedComponentK() {
        super();
    }

    public ScopedComponentK(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
