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
}
