/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentD extends AnalyticsEventSink {
    public static ScopedComponentD instance;

    public ScopedComponentD() {
        super();
    }

    public ScopedComponentD(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
