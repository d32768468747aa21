/*
 * Bundles a feedback event callback with a scoped provider built from the injector context.
 */
package app.feed;

public final class FeedbackDependencies {
    public final FeedbackEventCallback callback;
    public ScopedProvider2 injector;

    public FeedbackDependencies(InjectorContext injectorContext, FeedbackEventCallback feedbackEventCallback) {
        this.injector = new ScopedProvider2(7, injectorContext);
        this.callback = feedbackEventCallback;
    }
}
