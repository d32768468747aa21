/*
 * State container for the section's selected rows, row components and selected contexts;
 * applyStateUpdate ignores every update it is given.
 */
package app.feed;

import java.util.HashMap;
import java.util.List;

public final class ThreadListSectionState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HashMap selectedRows;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HashMap rowComponents;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List selectedContexts;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
