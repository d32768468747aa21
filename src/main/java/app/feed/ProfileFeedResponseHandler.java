/*
 * Takes one page of the feed query for ProfileFeedAdapter. It clears the loading flag, appends the
 * page's items, records the cursor for the next page and stops the refresh spinner. On failure it
 * only clears loading and the spinner.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ProfileFeedResponseHandler implements ResultCallback4 {
    public final ProfileFeedAdapter adapter;

    public ProfileFeedResponseHandler(final ProfileFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(final Object data) {
        final GSTModelShape1S0000000 result = (GSTModelShape1S0000000) data;
        final ProfileFeedAdapter adapter = this.adapter;
        adapter.loading = false;

        // A null result, a missing list or an empty list ends paging by setting nextCursor to
        // null.
        if (result == null || result.AHq(378) == null || result.AHq(378).isEmpty()) {
            adapter.swipeRefreshLayout.setRefreshing(false);
            adapter.nextCursor = null;
            return;
        }

        final ProfileFeedAdapter adapter2 = this.adapter;
        // The cursor is read from the page's last item, for example index 9 of a ten-item page.
        final GSTModelShape1S0000000 lastItem = (GSTModelShape1S0000000) result.AHq(378).get(result.AHq(378).size() - 1);
        adapter2.nextCursor = lastItem.AHs(111);
        adapter2.items.addAll(result.AHq(378));
        adapter2.notifyDataSetChanged();

        adapter2.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(final Throwable error) {
        final ProfileFeedAdapter adapter = this.adapter;
        adapter.loading = false;
        adapter.swipeRefreshLayout.setRefreshing(false);
    }
}
