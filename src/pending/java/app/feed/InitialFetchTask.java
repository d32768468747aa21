/*
 * Runnable that delivers a payload to the service right away when its ready flag is set, and
 * otherwise parks a DeliverTask for the same payload in pendingDelivery.
 */
package app.feed;

public final class InitialFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.litho.sections.fb.datasources.GraphQLConnectionService$1";
    public final GraphQLConnectionService service;
    public final Object payload;

    public InitialFetchTask(GraphQLConnectionService graphQLConnectionService, Object obj) {
        this.service = graphQLConnectionService;
        this.payload = obj;
    }

    @Override
    public final void run() {
        GraphQLConnectionService graphQLConnectionService = this.service;
        // The flag is read once per run, so the outcome depends on its value at that moment.
        if (graphQLConnectionService.ready.get()) {
            GraphQLConnectionService.deliver(graphQLConnectionService, this.payload);
        } else {
            // Not ready yet: keep the delivery until the service can take it
            graphQLConnectionService.pendingDelivery = new DeliverTask(graphQLConnectionService, this.payload);
        }
    }
}
