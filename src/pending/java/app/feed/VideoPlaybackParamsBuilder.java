/*
 * Collects optional fields for a VideoPlaybackParams, defaulting to empty strings, an empty
 * ArrayNode, the default origin, an unset broadcast status and position -1.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class VideoPlaybackParamsBuilder {

    public String videoId = "";
    public String title = "";
    public String actorName = "";
    public ImageRequest coverImage = null;
    public ImageRequest blurredCoverImage;
    public ArrayNode node = new ArrayNode(JsonNodeFactory.instance);
    public long seekPosition = -1;
    public PlayerOrigin origin = PlayerOrigin.DEFAULT;
    public GraphQLVideoBroadcastStatus status = GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public int position = -1;

    public final VideoPlaybackParams build() {
        // Only videoId, title, actorName, both images, node, status, origin and position come from
        // the builder. The data source is null, all four flags are false, the duration is 0 and
        // the chaining fields are null, so a builder left at its defaults yields params with
        // position -1 and duration 0.
        return new VideoPlaybackParams(
                videoId,
                null,
                title,
                actorName,
                coverImage,
                blurredCoverImage,
                node,
                false,
                false,
                false,
                false,
                status,
                origin,
                0,
                position,
                false,
                null,
                null,
                null,
                null,
                null
        );
    }
}
