/*
 * Holds a ScopedProvider2 built from the given injector context; nothing else.
 */
package app.feed;

public final class RetryTracker {
    public ScopedProvider2 state;

    public RetryTracker(InjectorContext injectorContext) {
        this.state = new ScopedProvider2(2, injectorContext);
    }
}
