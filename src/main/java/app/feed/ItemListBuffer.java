/*
 * Ordered list of flagged items plus a dirty flag, started empty or seeded from an art item
 * configuration.
 */
package app.feed;

import java.util.ArrayList;

public final class ItemListBuffer {
    public final ArrayList items;
    public boolean dirty;

    public ItemListBuffer() {
        this.items = new ArrayList();
        this.dirty = false;
    }

    /**
     * Copies the configuration's items into this buffer's own new list, so adds and removals here
     * leave the configuration's collection unchanged.
     */
    public ItemListBuffer(ArtItemConfiguration artItemConfiguration) {
        this.items = new ArrayList();
        this.dirty = false;
        this.items.addAll(artItemConfiguration.items);
        this.dirty = artItemConfiguration.dirty;
    }

    // Adds the item; once a flag's limit is reached, the first stored item sharing that flag is evicted.
    public final void addWithEviction(FlaggedItem item) {
        // New counters on each call, so matches never carry over between adds. Mask 16 with limit
        // 1 evicts on the first shared bit; mask 15 only counts, as its limit is out of reach.
        // Example: stored flags [0x10, 0x11], adding 0x10 removes index 0, giving [0x11, 0x10].
        FlagLimit[] flagLimits = {new FlagLimit(1, 16), new FlagLimit(Integer.MAX_VALUE, 15)};
        for (int j = 0; j < this.items.size(); j++) {
            for (int i = 0; i < 2; i++) {
                FlagLimit flagLimit = flagLimits[i];
                int evictIndex = -1;
                if ((item.flags & flagLimit.flagMask) != 0) {
                    if ((((FlaggedItem) this.items.get(j)).flags & flagLimit.flagMask) != 0) {
                        if (flagLimit.evictIndex < 0) {
                            flagLimit.evictIndex = j;
                        }
                        flagLimit.matchCount++;
                        evictIndex = flagLimit.matchCount >= flagLimit.limit ? flagLimit.evictIndex : -1;
                    }
                }
                if (evictIndex > -1) {
                    this.items.remove(evictIndex);
                    // Ends both loops after one removal because later indices have shifted, so at
                    // most one item is evicted per add.
                    j = this.items.size();
                    break;
                }
            }
        }
        this.items.add(item);
    }
}
