package app.feed;

/** Runs the home edit screen's fetch of the home (HomeResidenceQuery). */
public final class HomeEditQueryHelper {
    public final TaskRunner3 requestQueue;
    public final GraphQLService2 service;

    public HomeEditQueryHelper(InjectorContext injector) {
        this.requestQueue = TaskRunner3.getInstance(injector);
        this.service = GraphQLService2.getInstance(injector);
    }
}
