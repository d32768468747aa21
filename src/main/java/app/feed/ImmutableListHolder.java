/*
 * Holds one immutable list in a public field that callers can reassign.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder {
    public ImmutableList items;

    public ImmutableListHolder(ImmutableList immutableList) {
        this.items = immutableList;
    }
}
