/*
 * Pairs a list item with its position for per-item render events.
 */
package app.feed;

public final class IndexedItem {
    public int index;
    public Object item;
}
