/*
 * Runnable that calls dispatchUpdate on the single BinderItem given at construction, each time it
 * runs.
 */
package app.feed;

public final class ItemUpdateRunnable implements Runnable {
  public final RecyclerBinder2 binder;

  public final BinderItem item;

  public ItemUpdateRunnable(final RecyclerBinder2 RecyclerBinder2,
                            final BinderItem listUpdateData) {
    this.binder = RecyclerBinder2;
    this.item = listUpdateData;
  }

  public final void run() {
    this.item.dispatchUpdate();
  }
}
