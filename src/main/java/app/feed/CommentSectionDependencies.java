/*
 * Resolves a GraphQLService2, a TaskRunner3 and a MutationHelper from the given InjectorContext
 * once, at construction, and exposes them as final public fields.
 */
package app.feed;

public final class CommentSectionDependencies {
    public final GraphQLService2 commentsApi;
    public final TaskRunner3 feedbackApi;
    public final MutationHelper loggerApi;

    public CommentSectionDependencies(InjectorContext injectorContext) {
        this.commentsApi = GraphQLService2.getInstance(injectorContext);
        this.feedbackApi = TaskRunner3.getInstance(injectorContext);
        this.loggerApi = MutationHelper.getInstance(injectorContext);
    }
}
