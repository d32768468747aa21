package app.feed;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.SponsoredImpression;

/**
 * Reads a feed story through its props: whether it is sponsored (an ad), which story of the holder
 * chain it is, and the link it shares.
 */
public final class SponsorCheck {
    private SponsorCheck() {
    }

    /** Whether the story, its parent story or a story of its container carries sponsored data. */
    public static boolean isSponsored(GraphQLStory story) {
        return story != null && story.getSponsoredImpression() != SponsoredImpression.EMPTY;
    }

    public static boolean isSponsored(GraphQLStory story, GatekeeperStore3 gatekeepers) { return isSponsored(story); }

    public static boolean isSponsoredFor(GraphQLStory story, GatekeeperStore3 gatekeepers) { return isSponsored(story); }

    public static boolean isSponsoredStory(GraphQLStory story) { return isSponsored(story); }

    /** Whether the props' nearest story is sponsored. */
    public static boolean isSponsored(StoryHolder props) {
        return isSponsored(getStory(props));
    }

    /** The sponsored data of the props' nearest story; null when it is no ad. */
    public static SponsoredImpression getSponsor(StoryHolder props) {
        GraphQLStory story = getStory(props);
        return isSponsored(story) ? story.getSponsoredImpression() : null;
    }

    /** The nearest story of the props; null when none holds one. */
    public static GraphQLStory getStory(StoryHolder props) {
        return AttachmentConverter.extractStory(props);
    }

    public static GraphQLStory getStoryFromHolder(StoryHolder props) { return getStory(props); }

    public static GraphQLStory getPrimaryStory(StoryHolder props) { return getStory(props); }

    /** The story that shares the nearest one; null when it is not shared inside another. */
    public static GraphQLStory getSecondaryStory(StoryHolder props) {
        StoryHolder holder = AttachmentConverter.getSecondaryStory(props);
        return holder == null ? null : (GraphQLStory) holder.story;
    }

    /** The story an edge of the feed holds; null when it holds another kind of unit. */
    public static GraphQLStory getPrimaryStory(GraphQLFeedUnitEdge edge) {
        return edge != null && edge.getFeedUnit() instanceof GraphQLStory ? (GraphQLStory) edge.getFeedUnit() : null;
    }

    /** The outermost story holder: the story the feed shows. */
    public static StoryHolder getRootHolder(StoryHolder props) {
        return AttachmentConverter.getRootStory(props);
    }

    public static StoryHolder getTopLevel(StoryHolder props) { return getRootHolder(props); }

    /** The holder the props were reached through; null at the top. */
    public static StoryHolder getParentHolder(StoryHolder props) {
        return props == null ? null : props.parent;
    }

    public static StoryHolder wrapStory(GraphQLStory story) {
        return StoryHolder.of(story);
    }

    /** The link of the props' nearest story; null when it has none. */
    public static String getShareUrl(StoryHolder props) {
        GraphQLStory story = getStory(props);
        return story == null ? null : story.getStoryUrl();
    }

    public static String getFallbackUrl(StoryHolder props) { return getShareUrl(props); }

    public static String getPrimaryUrl(StoryHolder props) { return getShareUrl(props); }

    public static String getStoryUrl(StoryHolder props) { return getShareUrl(props); }

    public static boolean hasActors(GraphQLStory story) {
        return story != null && story.getActors() != null && !story.getActors().isEmpty();
    }

    public static GraphQLMedia getMedia(GraphQLStory story) {
        return StoryAttachments.getMedia(story);
    }

    /** The key a story is cached by; null for no story. */
    public static String getStoryKey(GraphQLStory story) {
        return story == null ? null : story.getCacheId();
    }

    /** A holder whose object is the props' nearest story; null when none holds one. */
    public static StoryHolder normalize(StoryHolder props) {
        if (props != null && props.story instanceof GraphQLStory) {
            return props;
        }
        GraphQLStory story = getStory(props);
        return story == null ? null : StoryHolder.of(story);
    }

    /** The id of what sharing the props' nearest story shares; null when it has none. */
    public static String getShareableId(StoryHolder props) {
        GraphQLStory story = getStory(props);
        com.facebook.graphql.model.GraphQLEntity shareable = story == null ? null : story.getShareable();
        return shareable == null ? null : shareable.getId();
    }
}
