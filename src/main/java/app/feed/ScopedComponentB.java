/*
 * An AnalyticsEventSink subclass that only forwards its constructors and declares a static
 * instance slot.
 */
package app.feed;

public final class ScopedComponentB extends AnalyticsEventSink {
    public static ScopedComponentB instance;

    public ScopedComponentB() {
        super();
    }

    public ScopedComponentB(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }
}
