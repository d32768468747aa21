/*
 * Holds the section's FriendListState between builds; bindState ignores every update it is given.
 */
package app.feed;

public final class RecentFriendListStateContainer extends SectionStateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendListState state;

    @Override
    public final void bindState(SectionStateUpdate stateUpdate) {
    }
}
