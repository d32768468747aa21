package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Reads a feed story's props (binding 17032): the props of the story it shares, when it shares one. */
public final class StoryPropsHelper {
    public static StoryHolder getSharedStory(StoryHolder props) {
        Object story = props == null ? null : props.value;
        if (!(story instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory attached = ((GraphQLStory) story).getAttachedStory();
        return attached == null ? null : props.createChild(attached);
    }
}
