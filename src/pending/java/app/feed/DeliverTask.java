/*
 * Runnable that passes a stored payload to the service's deliver method when run; InitialFetchTask
 * parks one in pendingDelivery when the service is not yet ready.
 */
package app.feed;

public final class DeliverTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.litho.sections.fb.datasources.GraphQLConnectionService$2";
    public final GraphQLConnectionService service;
    public final Object payload;

    public DeliverTask(GraphQLConnectionService graphQLConnectionService, Object obj) {
        this.service = graphQLConnectionService;
        this.payload = obj;
    }

    @Override
    public final void run() {
        GraphQLConnectionService.deliver(this.service, this.payload);
    }
}
