/*
 * Keeps a feedState value marked for Litho comparison, and its onBind does nothing, so binding
 * never changes that value.
 */
package app.feed;

public final class GroupsTabFeedComponent extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentNodeInfo feedState;

    @Override
    public final void onBind(StateUpdate info) {
    }
}
