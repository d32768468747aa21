/*
 * Runnable that, when run, passes its stored BinderItem to the static RecyclerBinder2.removeItem.
 */
package app.feed;

public final class ItemRemoveRunnable implements Runnable {
  public final RecyclerBinder2 binder;

  public final BinderItem item;

  public ItemRemoveRunnable(final RecyclerBinder2 RecyclerBinder2,
                             final BinderItem item) {
    this.binder = RecyclerBinder2;
    this.item = item;
  }

  public final void run() {
    RecyclerBinder2.removeItem(this.item);
  }
}
