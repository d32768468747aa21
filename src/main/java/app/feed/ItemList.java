/*
 * Wrapper around an ImmutableList of items. The no-argument constructor uses an empty list rather
 * than null.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ItemList {
    public final ImmutableList immList;

    public ItemList() {
        this(ImmutableList.of());
    }

    public ItemList(ImmutableList immutableList) {
        this.immList = immutableList;
    }
}
