/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentJ extends AnalyticsEventSink {
    public static ScopedComponentJ instance;

    public ScopedComponentJ() {
        super();
    }

    public ScopedComponentJ(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
