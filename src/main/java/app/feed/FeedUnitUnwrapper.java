package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Finds the story a feed row's props stand for, through the holders the row was reached by. */
public final class FeedUnitUnwrapper {
    private FeedUnitUnwrapper() {
    }

    /** The story of props, or of the nearest holder above it that holds one; null when none does. */
    public static GraphQLStory unwrapStory(StoryHolder props) {
        for (StoryHolder holder = props; holder != null; holder = holder.parent) {
            if (holder.story instanceof GraphQLStory) {
                return (GraphQLStory) holder.story;
            }
        }
        return null;
    }

    /** The feed unit a row's props belong to: what the topmost of its holders holds; null when no unit. */
    public static com.facebook.graphql.model.FeedUnit unwrap(StoryHolder props) {
        StoryHolder top = props;
        while (top.parent != null) {
            top = top.parent;
        }
        return top.story instanceof com.facebook.graphql.model.FeedUnit ? (com.facebook.graphql.model.FeedUnit) top.story : null;
    }

    /** Whether props' story is attached to another story (shared inside it). */
    public static boolean isAttachedStory(StoryHolder props) {
        return props.story instanceof GraphQLStory && props.parent != null && unwrapStory(props.parent) != null;
    }

    /** The topmost holder of props (the root story's), or null for null props. */
    public static StoryHolder unwrapToRoot(StoryHolder props) {
        StoryHolder top = props;
        while (top != null && top.parent != null) {
            top = top.parent;
        }
        return top;
    }

    /** The holder of the shared attachment of props' story (its first attachment), or null when it has none. */
    public static StoryHolder unwrapToShared(StoryHolder props) {
        return AttachmentUtils2.unwrap(props);
    }
}
