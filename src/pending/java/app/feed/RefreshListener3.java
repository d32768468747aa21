/*
 * Turns a swipe-to-refresh gesture on a RefreshView into a topRefresh event, dispatched through
 * the dispatcher found for that view's id.
 */
package app.feed;

import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;

public final class RefreshListener3 implements RefreshListenerBase {
  public final Registry2 eventSource;
  public final RefreshView view;
  public final SwipeRefreshLayoutManager manager;

  public RefreshListener3(SwipeRefreshLayoutManager manager, Registry2 eventSource, RefreshView view) {
    this.manager = manager;
    this.eventSource = eventSource;
    this.view = view;
  }

  @Override
  public final void onRefresh() {
    EventDispatcher6 resolveEventDispatcher = EventRegistry.getEventDispatcher(this.eventSource, this.view.getId());
    // If no dispatcher exists for the view, the refresh is dropped without an error.
    if (resolveEventDispatcher != null) {
      resolveEventDispatcher.dispatch(new RefreshEvent(this.view.getId()));
    }
  }
}
