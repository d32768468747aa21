package app.feed;

/** The services the community moderation delete-comment dialog's query runs through (binding 33795): the client id, GraphQL and the callback executor. */
public final class DeleteDialogQueryFetcher {
    public ScopedProvider2 injector;

    public DeleteDialogQueryFetcher(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }
}
