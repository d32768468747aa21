/*
 * Builds group mutation inputs as ordered maps and sends each one through send, which wraps the
 * map in a new GraphQLMutation under "input" and passes it to the injector's GraphQLService2.
 * requestReadd and JoinMutator.joinGroup are the two entry points. Each returns the service's
 * future, which completes on its network thread, and the service clears its answer cache once a
 * mutation is answered.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sends the viewer's group membership requests to the back end (binding 32850). */
public final class GraphQLQueryRunner {
    private final InjectorContext injector;
    /**
     * One JoinMutator per runner. As an inner class it reaches the runner's injector through send.
     */
    private final JoinMutator joinMutator = new JoinMutator();

    public GraphQLQueryRunner(InjectorContext injector) {
        this.injector = injector;
    }

    public JoinMutator getJoinMutator() {
        return joinMutator;
    }

    public ViewerContext getViewerContext() {
        // Looked up from the locator on each call rather than kept in a field.
        return (ViewerContext) ServiceLocator2.getService(8850, injector);
    }

    /** Asks to be added back to a group the viewer left (readdPolicy: ALLOW_READD...). */
    public ListenableFuture requestReadd(String groupId, String source, String readdPolicy) {
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("group_id", groupId);
        input.put("source", source);
        input.put("readd_policy", readdPolicy);
        return send("GroupRequestReaddMutation", "group_request_readd", input);
    }

    private ListenableFuture send(String name, String root, Map<String, Object> input) {
        // A fresh mutation on each call, so variables set for one request never carry into the
        // next.
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0, name, root, "input",
                false, 0L);
        // The map is turned into a JSON object by GraphQLService2.plain, where enum values such as
        // optimisticState are sent by name().
        mutation.setParam("input", input);
        return GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation));
    }

    /** Joins groups, or asks to join them. */
    public final class JoinMutator {
        public ListenableFuture joinGroup(ViewerContext viewer, String groupId, boolean fromInvite, String source,
                String storyId, GraphQLGroupJoinState optimisticState, GraphQLNativeTemplateScreenIntent screenIntent,
                boolean joinOption) {
            Map<String, Object> input = new LinkedHashMap<>();
            input.put("group_id", groupId);
            // A null viewer still puts the actor_id key, with a null value.
            input.put("actor_id", viewer == null ? null : viewer.mUserId);
            input.put("from_invite", fromInvite);
            input.put("source", source);
            input.put("story_id", storyId);
            input.put("optimistic_join_state", optimisticState);
            input.put("join_option", joinOption);
            return send("GroupRequestToJoinMutation", "group_request_to_join", input);
        }
    }
}
