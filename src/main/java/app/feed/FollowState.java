package app.feed;

/**
 * How the viewer follows a profile in the feed ranking tool. The order is relied on:
 * RankingToolControlItemComponent labels by ordinal (following, see first, unfollowed).
 */
public enum FollowState {
    FOLLOWING,
    SEE_FIRST,
    UNFOLLOWED
}
