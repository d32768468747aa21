/*
 * Immutable result bundling an ImmutableList of items with the SessionEntry passed alongside it.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ItemsResult implements Equatable {
    public final SessionEntry info;
    public final ImmutableList items;

    public ItemsResult(ImmutableList items, SessionEntry info, String source) {
        this.info = info;
        this.items = items;
    }
}
