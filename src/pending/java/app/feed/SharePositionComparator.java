/*
 * Orders tray fetch requests by where their source key appears in the persons list. Requests with
 * no key match go last, kept in their order within the stories list.
 */
package app.feed;

import java.util.Comparator;
import java.util.List;

public final class SharePositionComparator implements Comparator {
    public final ShareSorter sorter;
    public final List persons;
    public final List stories;

    public SharePositionComparator(ShareSorter sorter, List persons, List stories) {
        this.sorter = sorter;
        this.persons = persons;
        this.stories = stories;
    }

    @Override
    public int compare(Object a, Object b) {
        TrayFetchRequest req1 = (TrayFetchRequest) a;
        TrayFetchRequest req2 = (TrayFetchRequest) b;
        int idx1 = persons.indexOf(ShareKeyUtils.keyOf(req1.source.contextId));
        int idx2 = persons.indexOf(ShareKeyUtils.keyOf(req2.source.contextId));
        // Example: with persons [k1, k2], a request keyed k2 sorts after one keyed k1 (1 - 0 = 1),
        // and any unmatched request sorts after both.
        if (idx1 == -1 || idx2 == -1) {
            return idx1 == -1 ? (idx2 == -1 ? stories.indexOf(req1) - stories.indexOf(req2) : 1) : -1;
        }
        return idx1 - idx2;
    }
}
