package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Asks the back end for the location consent prompt of one request (its surface, this device and
 * the prompt asked for); the prompt's content goes to the caller's callback. The trigger hears when
 * the prompt could not be had.
 */
public final class PermissionRequest {
    public final GraphQLService2 requestFactory;
    public final TaskRunner3 executor;
    public final NuxTriggerBase trigger;
    public final OptInRequest request;

    public PermissionRequest(InjectorContext injector, NuxTriggerBase trigger, OptInRequest request) {
        this.requestFactory = GraphQLService2.getInstance(injector);
        this.executor = TaskRunner3.getInstance(injector);
        this.trigger = trigger;
        this.request = request;
    }

    public void request(final LocationResultCallback callback) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(382);
        query.addStringVariable(request.source, 118);
        query.addStringValue("device_id", request.deviceId);
        query.addStringVariable(request.prompt, 81);
        this.executor.execute("PermissionRequest.request", this.requestFactory.submit(GraphQLRequest2.create(query)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                GSTModelShape1S0000000 data = o == null ? null : (GSTModelShape1S0000000) ((GraphQLResult) o).data;
                if (data == null || data.getModel(2157) == null || data.getModel(2157).getValue(62) == null) {
                    onFailure(new Throwable("Null result obtained from GraphQL."));
                } else {
                    callback.onSuccess(data.getModel(2157).getValue(62));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                trigger.onHidden();
                callback.onFailure(t);
            }
        });
    }
}
