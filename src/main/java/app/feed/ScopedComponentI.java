/*
 * An AnalyticsEventSink subclass whose getInstance builds the shared instance on the first call.
 * Later calls return that same instance and ignore their resolver argument.
 */
package app.feed;

public final class ScopedComponentI extends AnalyticsEventSink {
    public static ScopedComponentI instance;

    public ScopedComponentI() {
        super();
    }

    public ScopedComponentI(ScopeResolver scopeResolver) {
        super(scopeResolver);
    }

    public static ScopedComponentI getInstance(ScopeResolver scopeResolver) {
        if (instance == null) {
            instance = new ScopedComponentI(scopeResolver);
        }
        return instance;
    }
}
