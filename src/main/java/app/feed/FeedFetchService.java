package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the viewer's feed actions on stories to the back end (binding 8962), through the GraphQL
 * executor. The answer comes back as an OperationResult holding the back end's payload.
 */
public class FeedFetchService {
    /** Key of the negative feedback action in an action model (GQLTypeModelShapeBuilder.setNegativeFeedbackAction). */
    private static final int ACTION_KEY = -501377101;

    private final InjectorContext injector;

    public FeedFetchService(InjectorContext injector) {
        this.injector = injector;
    }

    /** Performs the negative feedback action of actionModel (hide, hide ad...) on the story of feedProps. */
    public ListenableFuture fetch(StoryHolder feedProps, GQLTypeModelWTreeShape1S0000000 actionModel, String surface,
            String context, Map<String, Object> extra) {
        GraphQLStory story = (GraphQLStory) feedProps.story;
        GraphQLNegativeFeedbackActionType action = actionModel.getEnumField(ACTION_KEY,
                GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        Map<String, Object> input = new LinkedHashMap<>(extra);
        input.put("story_id", story.getStoryId());
        input.put("negative_feedback_action_type", action);
        input.put("surface", surface);
        input.put("context", context);
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "NegativeFeedbackActionPerformMutation",
                "negative_feedback_action_perform", "input", false, 0L);
        mutation.setParam("input", input);
        ListenableFuture<com.facebook.graphql.executor.GraphQLResult> answer =
                GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation));
        return Futures.transform(answer, result -> OperationResult.success(String.valueOf(result.data), result.data),
                MoreExecutors.directExecutor());
    }
}
