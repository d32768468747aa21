/*
 * Runnable that calls notifyDataSetChanged on the binder's adapter field, read each time it runs.
 */
package app.feed;

public final class AdapterNotifyRunnable implements Runnable {
  public final RecyclerBinder2 binder;

  public AdapterNotifyRunnable(final RecyclerBinder2 RecyclerBinder2) {
    this.binder = RecyclerBinder2;
  }

  public final void run() {
    this.binder.adapter.notifyDataSetChanged();
  }
}
