package app.feed;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stories hidden by the viewer, by feedback id (binding 34573, one per application): the action
 * that hid each one and the back end's answer to the hide.
 */
public final class HideStoryResultCache {
    static final HideStoryResultCache INSTANCE = new HideStoryResultCache();

    public final Map<String, GraphQLNegativeFeedbackActionType> hiddenById = new ConcurrentHashMap<>();
    public final Map<String, String> resultsById = new ConcurrentHashMap<>();

    /** Records the story as hidden and tells callback once it is stored. */
    public void hide(String feedbackId, GraphQLNegativeFeedbackActionType actionType, ResultCallback8 callback) {
        hiddenById.put(feedbackId, actionType);
        callback.onSuccess(feedbackId);
    }
}
