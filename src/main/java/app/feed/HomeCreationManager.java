package app.feed;

/** Sends a new home to the back end: service runs a CreatePlaceCall, graphService carries its mutation. */
public final class HomeCreationManager {
    public final TaskRunner3 service;
    public final GraphQLService2 graphService;

    public HomeCreationManager(InjectorContext injector) {
        this.service = TaskRunner3.getInstance(injector);
        this.graphService = GraphQLService2.getInstance(injector);
    }
}
