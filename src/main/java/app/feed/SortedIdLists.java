/*
 * Groups eight lists of Integer ids with started and finished flags. The constructor calls reset,
 * so each list starts non-null.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SortedIdLists {
    public List addedIds;
    public List removedIds;
    public List changedIds;
    public List movedIds;
    public List insertedIds;
    public List deletedIds;
    public List visibleIds;
    public List hiddenIds;
    public boolean finished;
    public boolean started;

    public SortedIdLists() {
        reset();
    }

    // Inserts the value keeping the list sorted, skipping duplicates
    public static void insertSorted(List list, int value) {
        Integer num = value;
        // The list must already be ascending for binarySearch. A miss returns minus the insertion
        // point minus one, so -3 becomes index 2 after adding one and taking the absolute value.
        int binarySearch = Collections.binarySearch(list, num);
        if (binarySearch < 0) {
            list.add(Math.abs(binarySearch + 1), num);
        }
    }

    /**
     * New lists are made instead of clearing the old ones, so any reference kept to an old list
     * keeps its contents.
     */
    public final void reset() {
        this.started = false;
        this.visibleIds = new ArrayList<>();
        this.deletedIds = new ArrayList<>();
        this.hiddenIds = new ArrayList<>();
        this.insertedIds = new ArrayList<>();
        this.removedIds = new ArrayList<>();
        this.addedIds = new ArrayList<>();
        this.changedIds = new ArrayList<>();
        this.movedIds = new ArrayList<>();
        this.finished = false;
    }
}
