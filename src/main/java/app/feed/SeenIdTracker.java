/*
 * Tracks a set of seen ids and a cursor, starting with no ids and an empty cursor string.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class SeenIdTracker {
    public Set seenIds;
    public String cursor;

    public SeenIdTracker() {
        this.seenIds = new HashSet();
        this.cursor = "";
    }
}
