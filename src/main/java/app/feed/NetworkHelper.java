package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.JsonNode;

/** The fields a watch-and-browse log event takes from its story and attachment. */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** The id of the props' nearest story; null when none holds one. */
    public static String getStoryId(StoryHolder props) {
        GraphQLStory story = SponsorCheck.getStory(props);
        return story == null ? null : story.getId();
    }

    public static String getAttachmentUrl(GraphQLStoryAttachment attachment) {
        return attachment == null ? null : attachment.getTargetUrl();
    }

    /** The tracking codes of the props. */
    public static JsonNode getJsonNode(StoryHolder props) {
        return ActionTracker.getTrackingNodes(props);
    }

    public static boolean isSponsoredStory(StoryHolder props) {
        return SponsorCheck.isSponsored(props);
    }
}
