package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/** Action links of a story. */
public final class StoryActionLinkUtils {
    /** The story's first action link of the given type name; null when it has none. */
    public static BaseModelWithTree find(GraphQLStory story, String typeName) {
        for (Object link : story.getActionLinks()) {
            if (link instanceof BaseModelWithTree && typeName.equals(((BaseModelWithTree) link).getTypeName())) {
                return (BaseModelWithTree) link;
            }
        }
        return null;
    }
}
