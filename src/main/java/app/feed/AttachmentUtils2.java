package app.feed;

import com.facebook.graphql.model.FeedUnit;

/** Reads feed units out of row props. */
public final class AttachmentUtils2 {
    private AttachmentUtils2() {
    }

    /** The feed unit the props hold. */
    public static FeedUnit extractUnit(StoryHolder props) {
        return (FeedUnit) props.story;
    }

    /** The props of the story's first attachment (a child of the story's props), or null when it has none. */
    public static StoryHolder unwrap(StoryHolder props) {
        if (props == null || !(props.story instanceof com.facebook.graphql.model.GraphQLStory)) {
            return null;
        }
        com.facebook.graphql.model.GraphQLStoryAttachment attachment =
                StoryAttachments.getFirstAttachment((com.facebook.graphql.model.GraphQLStory) props.story);
        return attachment == null ? null : props.withAttachment(attachment);
    }
}
