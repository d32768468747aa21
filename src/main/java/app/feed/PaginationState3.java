/*
 * State container for PaginationSection2 holding a perf marker id, a node key used to find
 * triggers, the perf logger and the data source. applyStateUpdate ignores every update, so these
 * fields change only by direct assignment.
 */
package app.feed;

public final class PaginationState3 extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int version;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentNodeInfo cursorHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PaginationPerfLogger logger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PaginationDataSource list;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
