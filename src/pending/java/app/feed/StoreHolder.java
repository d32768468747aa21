/*
 * Wraps one ItemStore reference that cannot be reassigned.
 */
package app.feed;

public final class StoreHolder {
    public final ItemStore store;

    public StoreHolder(ItemStore store) {
        this.store = store;
    }
}
