/*
 * Holds a ScopedProvider2 built from the given injector context; nothing else.
 */
package app.feed;

public final class ReadReceiptTracker {
    public ScopedProvider2 state;

    public ReadReceiptTracker(InjectorContext injectorContext) {
        this.state = new ScopedProvider2(2, injectorContext);
    }
}
