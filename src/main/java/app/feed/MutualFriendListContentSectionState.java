/*
 * Holds the section's FriendListState; state update requests leave it unchanged.
 */
package app.feed;

public final class MutualFriendListContentSectionState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendListState data;

    @Override
    public final void onStateUpdate(StateUpdateRequest stateUpdate) {
    }
}
