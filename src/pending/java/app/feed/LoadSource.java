/*
 * Supplies the item for a deferred load, registers listeners and reports whether more items
 * remain.
 */
package app.feed;

public interface LoadSource {
    void addListener(DeferredLoad deferredLoad);

    boolean hasMore();

    DataItem getItem();
}
