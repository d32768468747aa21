/*
 * Holds a pagination section's state: cursor, controller and prefetch scheduler. applyTo ignores
 * every state update, so the fields change only by direct assignment.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class PaginationState2 extends StateContainer2 {
    @Comparable(type = 13)
    public String cursor;
    @Comparable(type = 13)
    public PaginationController paginationController;
    @Comparable(type = 13)
    public PrefetchState scheduler;

    @Override
    public final void applyTo(StateUpdate update) {
    }
}
