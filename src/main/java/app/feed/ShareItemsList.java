/*
 * Share result that wraps an immutable list of items.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ShareItemsList extends ShareResultBase {
    public final ImmutableList items;

    public ShareItemsList(ImmutableList immutableList) {
        this.items = immutableList;
    }
}
