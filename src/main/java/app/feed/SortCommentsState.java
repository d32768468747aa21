/*
 * Holds the selected comment order as state; populating it from a state update changes nothing.
 */
package app.feed;

public final class SortCommentsState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedOrder;

    @Override
    public final void onPopulate(StateUpdate stateUpdate) {
    }
}
