package app.feed;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

/**
 * An ad played at a position of a feed of videos: the ad, where it sits in its video (its placement, the player's
 * position and the video's length), from which the distance to the neighbouring ads is measured.
 */
public final class AdSlot {
    public final String adId;
    public final GraphQLInstreamPlacement placement;
    public final int position;
    public final int extent;

    public AdSlot(AdSlotBuilder builder) {
        this.adId = builder.adId;
        this.placement = builder.placement;
        this.position = builder.playerPositionMs;
        this.extent = builder.videoPosition;
    }
}
