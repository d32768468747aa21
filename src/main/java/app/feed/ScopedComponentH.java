/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentH extends AnalyticsEventSink {
    public static ScopedComponentH instance;

    public ScopedComponentH() {
        super();
    }

    public ScopedComponentH(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
