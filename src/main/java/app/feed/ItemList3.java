/*
 * Wraps a caller-supplied list; the reference is stored as given.
 */
package app.feed;

import java.util.List;

public final class ItemList3 extends ItemListBase {
    public final List items;

    public ItemList3(List list) {
        this.items = list;
    }
}
