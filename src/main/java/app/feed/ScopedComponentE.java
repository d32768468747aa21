/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentE extends AnalyticsEventSink {
    public static ScopedComponentE instance;

    public ScopedComponentE() {
        super();
    }

    public ScopedComponentE(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
