/*
 * Reacts to the fetch state each callback reports. Pages before and after run the bottom spinner
 * and record a start time in onLoading. Full loads reset the items and scroll without animation,
 * and every successful state except lightweight ends by stopping the refresh.
 */
package app.feed;

import android.os.SystemClock;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the pages the feed fetcher returns into the feed fragment: a first page fills the feed and
 * shows its first item, pages before and after go above and below, and a page around a container
 * opens on that container.
 */
public final class FeedLoadListener implements FeedFetchListener {
    public final VideoFeedFragment fragment;

    public FeedLoadListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading(Integer state) {
        // Only paging fetches show the bottom spinner; full loads do not start it here.
        if (state.equals(Constants.FETCH_AFTER) || state.equals(Constants.FETCH_BEFORE)) {
            fragment.bottomSpinner.start(R.raw.lasso_spinner_animation);
            fragment.loadStartTimeMillis = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void onSuccess(Integer state, ArrayList fetchedItemsList) {
        List<FeedItemModel> items = fetchedItemsList;
        // A lightweight fetch swaps the items in place and returns early, so it neither scrolls
        // nor stops refreshing.
        if (state.equals(Constants.FETCH_LIGHTWEIGHT)) {
            VideoFeedFragment.replaceFeedItems(fragment, items);
            return;
        }
        if (state.equals(Constants.FETCH_FROM_START)) {
            VideoFeedFragment.markDataLoaded(fragment);
            // The current view holder is cleared before resetting because it points into rows that
            // the new list replaces.
            fragment.currentViewHolder = null;
            VideoFeedFragment.resetItems(fragment, items);
            VideoFeedFragment.scrollToItem(fragment, 0, false);
        } else if (state.equals(Constants.FETCH_AROUND_CONTAINER)) {
            VideoFeedFragment.markDataLoaded(fragment);
            fragment.currentViewHolder = null;
            VideoFeedFragment.resetItems(fragment, items);
            int position = 0;
            String initialItemId = fragment.feedModel.initialItemId;
            // The first item whose media id or story id equals initialItemId is opened. For
            // example, with ids a, b, c and initialItemId "b" the position is 1. A null or
            // unmatched id leaves position 0.
            for (int i = 0; initialItemId != null && i < items.size(); i++) {
                if (initialItemId.equals(items.get(i).getMediaId()) || initialItemId.equals(items.get(i).storyId)) {
                    position = i;
                    break;
                }
            }
            VideoFeedFragment.scrollToItem(fragment, position, false);
        } else if (state.equals(Constants.FETCH_SINGLE_AND_INJECT)) {
            // Only the first fetched item is injected at the top; an empty result changes nothing.
            if (!items.isEmpty()) {
                VideoFeedFragment.prependItems(fragment, items.subList(0, 1));
                VideoFeedFragment.scrollToItem(fragment, 0, false);
            }
        } else if (state.equals(Constants.FETCH_BEFORE)) {
            VideoFeedFragment.prependItems(fragment, items);
        } else if (state.equals(Constants.FETCH_AFTER)) {
            VideoFeedFragment.appendItems(fragment, items);
            VideoFeedFragment.logFirstLoad(fragment);
        }
        VideoFeedFragment.stopRefreshing(fragment);
    }

    @Override
    public void onError(Integer state, Throwable throwable) {
        Logger2.error("VideoFeedFragment", "Feed fetch failed", throwable);
        // On failure the spinner is stopped and refreshing ends, so the feed does not look busy
        // after an error.
        fragment.bottomSpinner.stop();
        VideoFeedFragment.stopRefreshing(fragment);
    }
}
