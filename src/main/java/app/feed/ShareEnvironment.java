package app.feed;

/** Where a minutiae list module loads from: the back end's GraphQL service, answers handed to the UI thread. */
public final class ShareEnvironment {
    public final GraphQLService2 graphQLService;
    public final ActionDispatcher3 uiThread;

    public ShareEnvironment(GraphQLService2 graphQLService, ActionDispatcher3 uiThread) {
        this.graphQLService = graphQLService;
        this.uiThread = uiThread;
    }

    public static ShareEnvironment get(InjectorContext injector) {
        return new ShareEnvironment(GraphQLService2.getInstance(injector), (ActionDispatcher3) ServiceLocator2.getInstance(0, 17025, injector));
    }
}
