/*
 * Carries a picked FollowState, which RankingToolControlItemComponent reads when it handles a
 * state-update event.
 */
package app.feed;

public final class ControlStateUpdate {
    public FollowState status;
}
