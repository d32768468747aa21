/*
 * Holds a replaceable item list, its listener, and an enabled flag that the only constructor
 * always sets to true.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ItemsState {
    public final ItemsListener listener;
    public final boolean isEnabled;

    public ImmutableList items;

    public ItemsState(final ImmutableList items, final ItemsListener listener) {
        super();
        this.items = items;
        this.isEnabled = true;
        this.listener = listener;
    }
}
