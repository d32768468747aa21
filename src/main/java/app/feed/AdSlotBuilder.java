package app.feed;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

/** Collects an ad slot's fields: the ad, its placement, the player position and the video's length. */
public final class AdSlotBuilder {
    public int playerPositionMs;
    public String adId;
    public GraphQLInstreamPlacement placement;
    public int videoPosition;
}
