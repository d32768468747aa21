/*
 * Sends the viewer's action on an upsell to the server as a GraphQL mutation and returns the
 * pending future.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tells the back end what the viewer did with an upsell (binding 17417): dismissed, accepted... */
public final class UpsellStatusUpdater {
    private final InjectorContext injector;

    public UpsellStatusUpdater(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Builds the input map in insertion order from the four values, keeping null values as
     * entries. It sets the map as the mutation's "input" parameter and returns the GraphQL
     * service's future without waiting on it.
     */
    public ListenableFuture updateStatus(String trackingId, String status, String storyId, String surface) {
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("tracking_id", trackingId);
        input.put("status", status);
        input.put("story_id", storyId);
        input.put("surface", surface);
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "UpsellStatusUpdateMutation",
                "upsell_status_update", "input", false, 0L);
        mutation.setParam("input", input);
        return GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation));
    }
}
