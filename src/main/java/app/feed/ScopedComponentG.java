/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentG extends AnalyticsEventSink {
    public static ScopedComponentG instance;

    public ScopedComponentG() {
        super();
    }

    public ScopedComponentG(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
