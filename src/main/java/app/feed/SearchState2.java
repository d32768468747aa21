/*
 * Mutable scroll and query counters that a picker's listeners update; both start at zero.
 */
package app.feed;

public final class SearchState2 {
    public int lastVisibleIndex;
    public int queryCount = 0;

    public SearchState2() {
        this.lastVisibleIndex = 0;
    }
}
