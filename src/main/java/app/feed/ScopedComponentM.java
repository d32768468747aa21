/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentM extends AnalyticsEventSink {
    public static ScopedComponentM instance;

    public ScopedComponentM() {
        super();
    }

    public ScopedComponentM(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
