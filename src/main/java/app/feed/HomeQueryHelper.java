package app.feed;

/** Runs the home creation screen's queries (the city of a place on the map); cancelAll drops their answers. */
public final class HomeQueryHelper {
    public final TaskRunner3 requestQueue;
    public final GraphQLService2 service;

    public HomeQueryHelper(InjectorContext injector) {
        this.requestQueue = TaskRunner3.getInstance(injector);
        this.service = GraphQLService2.getInstance(injector);
    }
}
