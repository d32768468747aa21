package app.feed;

/** Sends a home's changes to the back end: service runs an UpdatePlaceCall, graphService carries its mutation. */
public final class HomeEditUpdateHelper {
    public final TaskRunner3 service;
    public final GraphQLService2 graphService;

    public HomeEditUpdateHelper(InjectorContext injector) {
        this.service = TaskRunner3.getInstance(injector);
        this.graphService = GraphQLService2.getInstance(injector);
    }
}
