package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Moves between the props of an attachment and the props of the story that holds it: a story's
 * props have the story as their object; an attachment's props have the story's props as parent.
 */
public final class AttachmentConverter {
    private AttachmentConverter() {
    }

    /** The nearest holder, props or one above it, whose object is a story; null when none is. */
    public static StoryHolder convert(StoryHolder props) {
        for (StoryHolder holder = props; holder != null; holder = holder.parent) {
            if (holder.story instanceof GraphQLStory) {
                return holder;
            }
        }
        return null;
    }

    public static StoryHolder unwrapFeedProps(StoryHolder props) { return convert(props); }

    public static StoryHolder findStoryProps(StoryHolder props) { return convert(props); }

    public static StoryHolder resolve(StoryHolder props) { return convert(props); }

    /** The outermost holder whose object is a story: the story the feed shows. */
    public static StoryHolder getRootStory(StoryHolder props) {
        StoryHolder root = null;
        for (StoryHolder holder = convert(props); holder != null; holder = convert(holder.parent)) {
            root = holder;
        }
        return root;
    }

    /** The story holder above the nearest one: the story that shares it; null when none does. */
    public static StoryHolder getSecondaryStory(StoryHolder props) {
        StoryHolder story = convert(props);
        return story == null ? null : convert(story.parent);
    }

    /** The props of the story's first attachment, under the story's props. */
    public static StoryHolder convertStory(GraphQLStory story) {
        return story == null ? null : StoryHolder.of(story).createChild(StoryAttachments.getFirstAttachment(story));
    }

    /** The nearest story; null when none is. */
    public static GraphQLStory extractStory(StoryHolder props) {
        StoryHolder holder = convert(props);
        return holder == null ? null : (GraphQLStory) holder.story;
    }

    public static GraphQLStory toStory(StoryHolder props) { return extractStory(props); }

    public static GraphQLStory getStory(StoryHolder props) { return extractStory(props); }

    public static GraphQLStory resolveStory(StoryHolder props) { return extractStory(props); }

    /** The holder of the story above props' object (for an attachment, the story that holds it). */
    public static StoryHolder getParentStory(StoryHolder props) {
        return props == null ? null : convert(props.parent);
    }

    public static StoryHolder getParent(StoryHolder props) { return getParentStory(props); }

    /** The outermost story: the one the nearest story is shown in. */
    public static GraphQLStory extractParentStory(StoryHolder props) {
        StoryHolder holder = getRootStory(props);
        return holder == null ? null : (GraphQLStory) holder.story;
    }

    public static GraphQLStory getTopLevelStory(StoryHolder props) { return extractParentStory(props); }

    /** The nearest comment; null when none is. */
    public static GraphQLComment getComment(StoryHolder props) {
        for (StoryHolder holder = props; holder != null; holder = holder.parent) {
            if (holder.story instanceof GraphQLComment) {
                return (GraphQLComment) holder.story;
            }
        }
        return null;
    }
}
