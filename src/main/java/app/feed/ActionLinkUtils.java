package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/** The action links of a story (ActionLinks finds one of them by type). */
public final class ActionLinkUtils {
    private ActionLinkUtils() {
    }

    /** The story's own action links; an empty list when it has none. */
    public static ImmutableList getActionLinks(GraphQLStory story) {
        ImmutableList links = story == null ? null : story.getActionLinks();
        return links == null ? ImmutableList.of() : links;
    }
}
