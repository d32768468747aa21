/*
 * RecyclerView scroll listener that reports each state change to a BusyStateMonitor. When
 * scrolling stops the list is marked idle, and in any other state it is marked busy as SCROLLING.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener2 extends
    ScrollListenerBase {

  public ScopedProvider2 injector;

  public ScrollStateListener2(
      InjectorContext injector) {
    this.injector =
        new ScopedProvider2(1, injector);
  }

  @Override
  public final void onScrollStateChanged(
      RecyclerView recyclerView,
      int sessionEvent) {
    // Any state other than SCROLL_STATE_IDLE marks the list busy. The monitor is looked up again
    // on every callback.
    if (sessionEvent == RecyclerView.SCROLL_STATE_IDLE)
      ((BusyStateMonitor) ServiceLocator2.getService(0, 8458, this.injector))
          .markIdle(recyclerView);
    else
      ((BusyStateMonitor) ServiceLocator2.getService(0, 8458, this.injector))
          .markBusy(ComponentTypes.SCROLLING,
              recyclerView);
  }
}
