/*
 * Pairs a header fragment with its item list; a new batch starts loaded and not dismissed, and
 * only those two flags can change later.
 */
package app.feed;

import java.util.List;

public final class PendingBatch {
    public final TypeaheadFragment header;
    public final List items;
    public boolean isDismissed;
    public boolean isLoaded;

    public PendingBatch(TypeaheadFragment typeaheadFragment, List list) {
        this.header = typeaheadFragment;
        this.items = list;
        this.isLoaded = true;
        this.isDismissed = false;
    }
}
