/*
 * Pairs a list binder and an action listener with a one-element list, built at construction by
 * binding the given item through that binder.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ActionHolder2 {
    public final ListBinder builder;
    public final ActionListener2 listener;
    public final ImmutableList leafListModel;

    public ActionHolder2(ListBinder listBinder, ActionListener2 listener, String item) {
        this.builder = listBinder;
        this.listener = listener;
        this.leafListModel = ListBinder.bindItems(listBinder, ImmutableList.of(item));
    }
}
