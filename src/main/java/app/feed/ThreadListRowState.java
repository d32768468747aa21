package app.feed;

/** State of a thread list row: whether it is selected. Update 0 toggles the selection. */
public final class ThreadListRowState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean selected;

    @Override
    public final void update(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            selected = !selected;
        }
    }
}
