/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentF extends AnalyticsEventSink {
    public static ScopedComponentF instance;

    public ScopedComponentF() {
        super();
    }

    public ScopedComponentF(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
