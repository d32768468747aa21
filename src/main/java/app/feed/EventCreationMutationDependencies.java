/*
 * A smaller bundle that holds only the GraphQL service and the task runner, each resolved from the
 * injector once at construction.
 */
package app.feed;

public final class EventCreationMutationDependencies {
    public final GraphQLService2 graphQlClient;
    public final TaskRunner3 networkClient;

    public EventCreationMutationDependencies(InjectorContext injector) {
        this.graphQlClient = GraphQLService2.getInstance(injector);
        this.networkClient = TaskRunner3.getInstance(injector);
    }
}
