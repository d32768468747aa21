/*
 * Holds the header variant's FriendListState between builds; bindState ignores every update it is
 * given.
 */
package app.feed;

public final class RecentFriendListWithHeaderStateContainer extends SectionStateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendListState state;

    @Override
    public final void bindState(SectionStateUpdate stateUpdate) {
    }
}
