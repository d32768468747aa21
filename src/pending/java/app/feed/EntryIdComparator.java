/*
 * Orders cache entries by ascending entryId, so older entries, which received smaller ids, sort
 * first.
 */
package app.feed;

import java.util.Comparator;

public final class EntryIdComparator implements Comparator {

    public final OperationFileCache cache;

    public EntryIdComparator(OperationFileCache owner) {
        this.cache = owner;
    }

    @Override
    public final int compare(Object o1, Object o2) {
    	// Returns 0 for equal ids, 1 if o1's id is larger and -1 if it is smaller.
    	if (((OperationCacheEntry) o1).entryId >= ((OperationCacheEntry) o2).entryId) {
    		return ((OperationCacheEntry) o1).entryId == ((OperationCacheEntry) o2).entryId ? 0 : 1;
    	}
    	else 
    		return -1;
    }
}
