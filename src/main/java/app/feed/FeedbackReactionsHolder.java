/*
 * Holds the ScopedProvider2 that FeedbackReactionsFetchCallable uses to locate configuration
 * values.
 */
package app.feed;

public final class FeedbackReactionsHolder {

    public ScopedProvider2 serviceLoader;

    public FeedbackReactionsHolder(InjectorContext injector) {
        this.serviceLoader = new ScopedProvider2(2, injector);
    }
}
