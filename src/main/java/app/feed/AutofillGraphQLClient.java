/*
 * Holds the injector's GraphQL service, on which AutofillStore.sync starts the autofill query.
 */
package app.feed;

/** Runs the autofill queries. */
public final class AutofillGraphQLClient {
    public final GraphQLService2 queryExecutor;

    public AutofillGraphQLClient(InjectorContext injector) {
        this.queryExecutor = GraphQLService2.getInstance(injector);
    }
}
