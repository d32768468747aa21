/*
 * Mutable record holding an empty item list, a constructor-set index, a done flag and a task.
 */
package app.feed;

import java.util.ArrayList;

public final class BatchState {
    public boolean done;
    public final ArrayList items;
    public int index;
    public ScheduledTask2 task;

    public BatchState(final int i) {
        this.items = new ArrayList();
        this.index = i;
    }
}
