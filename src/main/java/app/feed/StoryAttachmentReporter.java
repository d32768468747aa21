package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Reports a story that should carry an attachment (its sticker) and came without it. */
public final class StoryAttachmentReporter {
    private StoryAttachmentReporter() {
    }

    public static void reportMissingAttachment(GraphQLStory story) {
        Logger2.error("StoryAttachmentReporter", "Story " + (story == null ? null : story.getId()) + " has no sticker attachment");
    }
}
