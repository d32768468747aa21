package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** Checks on stories. */
public final class StoryCheck {
    private StoryCheck() {
    }

    public static boolean isSponsored(GraphQLStory story) {
        return story != null && story.isSponsored();
    }

    /** Whether the story names who posted it. */
    public static boolean isOwnStory(GraphQLStory story) {
        return story != null && story.getActors() != null && !story.getActors().isEmpty();
    }

    /** Whether the story can be looked up again (it has an id). */
    public static boolean inspect(GraphQLStory story) {
        return story != null && story.getStoryId() != null;
    }

    /** Whether the viewer hid the story, so its header offers no menu. */
    public static boolean isHiddenFromHeader(GraphQLStory story) {
        return story != null && story.isHiddenFromFeed();
    }

    /** The id of the story's feedback, null for a story without feedback. */
    public static String getFeedbackId(GraphQLStory story) {
        return story.getFeedback() == null ? null : story.getFeedback().getFeedbackId();
    }
}
