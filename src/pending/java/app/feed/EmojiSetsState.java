/*
 * Mutable holder for a list of emoji sets, an enabled flag and a sort order. The no-argument
 * constructor leaves the defaults: an empty list, false and 0. The other constructor copies all
 * three values from a StickerState.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class EmojiSetsState {
    public ImmutableList emojiSets = ImmutableList.of();
    public boolean isEnabled;
    public int sortOrder;

    public EmojiSetsState() {
    }

    public EmojiSetsState(StickerState stickerState) {
        // Fails fast on a null source before any of its fields is read.
        Preconditions6.checkNotNull(stickerState);
        if (stickerState instanceof StickerState) {
            // The list reference is shared with the source, not copied.
            this.emojiSets = stickerState.emojiSets;
        } else {
            this.emojiSets = (ImmutableList) Preconditions6.checkNotNull(stickerState.emojiSets, "emojiSets");
        }
        this.isEnabled = stickerState.isEnabled;
        this.sortOrder = stickerState.sortOrder;
    }
}
