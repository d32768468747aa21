/*
 * Drives paging of a BasePagedAdapter from RecyclerView scroll events. Each scroll checks how
 * close the last visible row is to the end of the list and, if it is close enough, asks the
 * adapter for the next page using the adapter's stored cursor.
 */
package app.feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends ScrollListenerBase {
  public final BasePagedAdapter adapter;

  public PaginationScrollListener(BasePagedAdapter basePagedAdapter) {
    this.adapter = basePagedAdapter;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
    // Requires a LinearLayoutManager; any other manager type throws on this cast.
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    if (linearLayoutManager != null) {
      // With 25 items and a last visible position of 15, the gap is 10, so loading starts. A null
      // or empty cursor means there is no further page.
      int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
      BasePagedAdapter basePagedAdapter = this.adapter;
      String str = basePagedAdapter.nextCursor;
      // Loads the next page once the user is within 10 items of the end.
      if (basePagedAdapter.getItemCount() - lastPosition <= 10 && str != null && !str.isEmpty()) {
        this.adapter.loadMore(str);
      }
    }
  }
}
