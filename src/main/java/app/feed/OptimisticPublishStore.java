package app.feed;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Publish states of the viewer's stories shown before the back end has them (binding 40996, one per
 * application), by story id; a story that was not posted from here has none (null).
 */
public final class OptimisticPublishStore {
    static final OptimisticPublishStore INSTANCE = new OptimisticPublishStore();

    private final Map<String, GraphQLFeedOptimisticPublishState> states = new ConcurrentHashMap<>();

    public void setPublishState(String storyId, GraphQLFeedOptimisticPublishState state) {
        states.put(storyId, state);
    }

    public GraphQLFeedOptimisticPublishState getPublishState(GraphQLStory story) {
        String id = story == null ? null : story.getStoryId();
        return id == null ? null : states.get(id);
    }
}
