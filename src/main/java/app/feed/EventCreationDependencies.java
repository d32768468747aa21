/*
 * Gathers the services that event creation needs. Each one is resolved from the injector once, in
 * the constructor, and is held in a final field for the life of the object.
 */
package app.feed;

import android.content.Context;

public final class EventCreationDependencies {
    public final GraphQLService2 graphQlClient;
    public final Context context;
    public final DelightsFrequencyLimiter mediaUploader;
    public final TaskRunner3 networkClient;

    public EventCreationDependencies(InjectorContext injector) {
        this.graphQlClient = GraphQLService2.getInstance(injector);
        this.context = ContextProvider2.getInstance(injector);
        this.mediaUploader = DelightsFrequencyLimiter.getInstance(injector);
        this.networkClient = TaskRunner3.getInstance(injector);
    }
}
