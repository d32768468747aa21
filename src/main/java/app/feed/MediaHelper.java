package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/** The media attachments of stories. */
public final class MediaHelper {
    /** The helper's instance for callers that hold one (its readers are static). */
    public static MediaHelper getInstance(InjectorContext injector) {
        return new MediaHelper();
    }

    private MediaHelper() {
    }

    /** The story's first attachment; null for a null story or one without attachments. */
    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        ImmutableList attachments = story == null ? null : story.getAttachments();
        return attachments == null || attachments.isEmpty() ? null : (GraphQLStoryAttachment) attachments.get(0);
    }

    /** The story's attachments; null for a null story. */
    public static ImmutableList getAttachments(GraphQLStory story) {
        return story == null ? null : story.getAttachments();
    }

    /** The media of the story's first attachment, or null. */
    public static com.facebook.graphql.model.GraphQLMedia getStoryMedia(GraphQLStory story) {
        GraphQLStoryAttachment attachment = getFirstAttachment(story);
        return attachment == null ? null : attachment.getMedia();
    }

    public static com.facebook.graphql.model.GraphQLMedia getPrimaryMedia(GraphQLStory story) { return getStoryMedia(story); }

    public static com.facebook.graphql.model.GraphQLMedia getFirstMedia(GraphQLStory story) { return getStoryMedia(story); }

    /** The story's first actor; null for a null story or one without actors. */
    public static com.facebook.graphql.model.GraphQLActor getPrimaryActor(GraphQLStory story) {
        return story == null ? null : story.ADf();
    }

    public static GraphQLStoryAttachment getAttachment(GraphQLStory story) { return getFirstAttachment(story); }

    public static GraphQLStoryAttachment getStoryAttachment(GraphQLStory story) { return getFirstAttachment(story); }
}
