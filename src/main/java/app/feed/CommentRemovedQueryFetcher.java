package app.feed;

/** The services the community moderation comment-removed dialog's query runs through (binding 33794): the client id, GraphQL and the callback executor. */
public final class CommentRemovedQueryFetcher {
    public ScopedProvider2 injector;

    public CommentRemovedQueryFetcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }
}
