/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentC extends AnalyticsEventSink {
    public static ScopedComponentC instance;

    public ScopedComponentC() {
        super();
    }

    public ScopedComponentC(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
