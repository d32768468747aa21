package app.feed;

import java.util.Iterator;
import java.util.TreeSet;

/**
 * ItemSetBase backed by a TreeSet without a comparator, so iteration follows natural ordering.
 */
public final class SortedItemSet extends ItemSetBase {
    public final TreeSet items;
    public final ItemSetParent parent;

    public SortedItemSet(ItemSetParent itemSetParent) {
        super(itemSetParent);
        this.items = new TreeSet();
        this.parent = itemSetParent;
    }

    @Override
    public final void clearItems() {
        this.items.clear();
    }

    @Override
    public final boolean addItem(SortableItem sortableItem) {
        // Returns false when an item comparing equal is already present, and the set keeps the
        // existing item.
        return this.items.add(sortableItem);
    }

    @Override
    public final boolean removeItem(SortableItem sortableItem) {
        return this.items.remove(sortableItem);
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
