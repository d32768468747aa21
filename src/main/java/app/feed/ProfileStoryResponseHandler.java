/*
 * Takes one page of the story query for ProfileStoryAdapter. It clears loading and stops the
 * refresh spinner before looking at the result, then appends the page's items and records the
 * cursor for the next page. A failure only clears loading and the spinner.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ProfileStoryResponseHandler implements ResultCallback4 {
    public final ProfileStoryAdapter adapter;

    public ProfileStoryResponseHandler(final ProfileStoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(final Object data) {
        final GSTModelShape1S0000000 result = (GSTModelShape1S0000000) data;
        final ProfileStoryAdapter adapter = this.adapter;
        adapter.loading = false;
        adapter.swipeRefreshLayout.setRefreshing(false);
        // A null result, or a missing or empty list, sets nextCursor to null and adds nothing.
        if (result == null || result.AHq(201) == null || result.AHq(201).isEmpty()) {
            adapter.nextCursor = null;
            return;
        }
        final ProfileStoryAdapter targetAdapter = this.adapter;
        // The cursor comes from the page's last item, for example index 4 of a five-item page.
        final GSTModelShape1S0000000 lastItem = (GSTModelShape1S0000000) result.AHq(201).get(result.AHq(201).size() - 1);
        targetAdapter.nextCursor = lastItem.AHs(111);
        targetAdapter.items.addAll(result.AHq(201));
        targetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(final Throwable error) {
        final ProfileStoryAdapter adapter = this.adapter;
        adapter.loading = false;
        adapter.swipeRefreshLayout.setRefreshing(false);
    }
}
