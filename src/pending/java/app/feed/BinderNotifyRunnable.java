/*
 * Runnable that calls dispatchUpdate on each BinderItem of a list captured at construction, in
 * list order.
 */
package app.feed;

import java.util.List;

public final class BinderNotifyRunnable implements Runnable {
    public final RecyclerBinder2 binder;

    public final List items;

    public BinderNotifyRunnable(final RecyclerBinder2 RecyclerBinder2,
                             final List list) {
        this.binder = RecyclerBinder2;
        this.items = list;
    }

    public final void run() {
        List list = this.items;
        // The size is read once before the loop; each element must be a BinderItem, or the cast
        // throws ClassCastException.
        for (int i = 0, size = list.size(); i < size; i++) {
            BinderItem item = (BinderItem) list.get(i);
            item.dispatchUpdate();
        }
    }
}
