package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * X-outs of the groups tab's suggested groups (binding 41802): sends the viewer's x-out of a
 * suggestion to the back end, then keeps each x-out that the back end confirmed.
 */
public final class SuggestionShareHandler {

    /** One confirmed x-out: the group, where it was shown and the unit's logging context. */
    public static final class Xout {
        public final String groupId;
        public final String sourceTag;
        public final int position;
        public final Callback4 context;

        Xout(String groupId, String sourceTag, int position, Callback4 context) {
            this.groupId = groupId;
            this.sourceTag = sourceTag;
            this.position = position;
            this.context = context;
        }
    }

    private static volatile SuggestionShareHandler instance;

    public final InjectorContext injector;
    public final List<Xout> xouts = Collections.synchronizedList(new ArrayList<>());

    public SuggestionShareHandler(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one handler of the application. */
    public static SuggestionShareHandler getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (SuggestionShareHandler.class) {
                if (instance == null) {
                    instance = new SuggestionShareHandler(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /**
     * Sends the x-out of groupId; callback gets TRUE once the back end took it, or the failure.
     */
    public void requestDismiss(ComponentContext2 context, String groupId, FutureCallback<Object> callback) {
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("group_id", groupId);
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "GroupSuggestionXoutMutation",
                "group_suggestion_xout", "input", false, 0L);
        mutation.setParam("input", input);
        ListenableFuture<GraphQLResult> answer = GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation));
        Futures.addCallback(Futures.transform(answer, result -> (Object) Boolean.valueOf(result.data != null),
                MoreExecutors.directExecutor()), callback, MoreExecutors.directExecutor());
    }

    public void share(ComponentContext2 context, String groupId, FutureCallback<Object> callback) {
        requestDismiss(context, groupId, callback);
    }

    public void hide(ComponentContext2 context, String groupId, FutureCallback<Object> callback) {
        requestDismiss(context, groupId, callback);
    }

    /** Keeps the x-out of groupId when the back end confirmed it. */
    public void dismiss(String groupId, String sourceTag, int position, Callback4 context, Boolean confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            xouts.add(new Xout(groupId, sourceTag, position, context));
        }
    }

    public void recordXout(String groupId, String sourceTag, int position, Callback4 context, Boolean confirmed) {
        dismiss(groupId, sourceTag, position, context, confirmed);
    }

    public void onSuggestionHidden(String groupId, String sourceTag, int position, Callback4 context, Boolean confirmed) {
        dismiss(groupId, sourceTag, position, context, confirmed);
    }
}
