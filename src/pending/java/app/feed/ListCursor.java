/*
 * Walks a list by index and hands the ListItem at that index to its owner's callback.
 */
package app.feed;

import java.util.List;

public final class ListCursor {
    public final List items;
    public final ListenerRegistry listener;
    public int index;

    public ListCursor(List items, ListenerRegistry listener) {
        this.items = items;
        this.listener = listener;
        // Starts at items.size(), so a new cursor reports isAtEnd as true until index is moved.
        this.index = items.size();
    }

    public static void notifyCurrent(ListCursor listCursor) {
        // index must be within 0 to size-1 here, or List.get throws.
        ListItem item = (ListItem) listCursor.items.get(listCursor.index);
        item.owner.callback.onItemReady(item);
    }

    public static boolean isAtEnd(ListCursor listCursor) {
        int index = listCursor.index;
        // The check passes for every index from 0 to size inclusive; size itself is the end
        // position.
        boolean valid = index >= 0 && index <= listCursor.items.size();
        Preconditions6.checkState(valid);
        return listCursor.index == listCursor.items.size();
    }
}
