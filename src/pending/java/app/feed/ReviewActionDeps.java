/*
 * Dependencies for review like actions: an error reporter, a like mutator built for this injector,
 * and the listener that owns the screen.
 */
package app.feed;

public final class ReviewActionDeps {
    public final ErrorReporter2 errorReporter;
    public final FeedbackLikeMutator likeMutator;
    public final ReviewLikeListener listener;

    public ReviewActionDeps(InjectorContext injector, ReviewLikeListener listener) {
        this.errorReporter = ErrorReporterFactory.getInstance(injector);
        this.likeMutator = new FeedbackLikeMutator(injector);
        this.listener = listener;
    }
}
