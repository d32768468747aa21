package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story shows media. */
public final class StoryAttachmentHelper2 {
    private StoryAttachmentHelper2() {
    }

    /** True when the story's first attachment carries media. */
    public static boolean hasMedia(GraphQLStory story) {
        return MediaHelper.getStoryMedia(story) != null;
    }
}
