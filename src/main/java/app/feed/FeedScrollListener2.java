/*
 * Drives a video feed list from scroll events. It tracks the settled item to switch playback and
 * fire one-off prompts and events, and it asks the shared FeedFetcher and FeedDataStore for more
 * pages near either end of the list. onScrollStateChanged handles the settled item, forward cursor
 * paging and, when checkTopVisibility is set, backward paging. onScrolled starts a followed-feed
 * fetch when a downward scroll reaches the last item. Other state lives on owner.delegate, whose
 * injector, list and spinner must already be set up, and the layout manager is cast to
 * LinearLayoutManager throughout.
 */
package app.feed;

import android.content.Context;
import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.inject.APAProvider;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class FeedScrollListener2 extends RecyclerView.OnScrollListener {
    /**
     * Item count read from the layout manager on each callback; the zero check at the end of
     * onScrollStateChanged uses the latest value.
     */
    public int itemCount;
    /**
     * Last settled position that was handled, so the same item is not processed twice in a row.
     */
    public int lastVisiblePosition;
    /**
     * When true, both cursor-paging blocks in onScrollStateChanged are skipped.
     */
    public boolean endReached = false;
    public ShareSheetHolder owner;
    /**
     * Turns on the backward FETCH_BEFORE paging check near the top of the list.
     */
    public boolean checkTopVisibility;

    public FeedScrollListener2(boolean aCheckTopVisibility, ShareSheetHolder aOwner) {
        checkTopVisibility = aCheckTopVisibility;
        owner = aOwner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            itemCount = layoutManager.getItemCount();
            int visibleItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            // Acts only once scrolling has stopped on a new, non-negative position;
            // findLastVisibleItemPosition gives -1 when nothing is visible.
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (visibleItemPos != lastVisiblePosition)
                    && visibleItemPos >= 0) {
                lastVisiblePosition = visibleItemPos;
                VideoFeedFragment.markItemRendered(owner.delegate, visibleItemPos);
                RecyclerView.ViewHolder holder = owner.delegate.feedRecyclerView.findViewHolderForAdapterPosition(visibleItemPos);
                // Only view type 0 holders are cast to FeedState. Playback is paused on the old
                // holder before the field is swapped, then resumed on the new one.
                if (holder != null && holder.getItemViewType() == 0) {
                    owner.delegate.pausePlayback();
                    owner.delegate.currentViewHolder = (FeedState) holder;
                    owner.delegate.resumePlayback();
                    // The rate-app prompt is tried only when the settled position is exactly 50,
                    // not at any later position.
                    if (50 == visibleItemPos) {
                        APAProvider promptProvider =
                                (APAProvider) ServiceLocator2.getInstance(42150, owner.delegate.injector);
                        new RateAppPrompt(promptProvider, "watched_n_videos").maybeShowRateDialog();
                    }

                    FeedDataStore dataStore =
                            (FeedDataStore) ServiceLocator2.getFromScope(0, 41960, owner.delegate.injector);
                    FeedItemModel current =
                            dataStore.hasItemAt(visibleItemPos) ? dataStore.items.get(visibleItemPos) : null;
                    // A blank profile id counts as not logged in.
                    boolean isLoggedIn = !StringUtil.isBlank(((ProfileStore) ServiceLocator2.getFromScope(2, 41792, owner.delegate.injector)).getProfileId());
                    boolean isCurrentVideoInteractable = null != current && current.isPlayable();
                    // Positions 0 to 6 count as the start of the feed, so the tooltip is tried
                    // only from position 7 on.
                    boolean isNotStartOfFeed = visibleItemPos >= 7;

                    // whether or not to show the tooltip
                    if (isLoggedIn && isCurrentVideoInteractable && isNotStartOfFeed) {
                        // The share button view is looked up once and then cached on the delegate.
                        if (owner.delegate.shareButton == null) {
                            owner.delegate.shareButton = owner.delegate.rootView.findViewById(R.id.share_button);
                        }
                        PreferenceTooltip shareTooltip = new PreferenceTooltip(
                                (APAProvider) ServiceLocator2.getInstance(42156, owner.delegate.injector),
                                owner.delegate.shareButton,
                                ((Context) ServiceLocator2.getInstance(8223, owner.delegate.injector)).getString(R.string.lasso_tooltip_fb_stories));
                        shareTooltip.show();
                    }

                    Context context = (Context) ServiceLocator2.getInstance(8223, owner.delegate.injector);
                    // The threshold position is a long config value narrowed to int. The
                    // preference flag is written with commit before the two events are logged.
                    if (visibleItemPos == (int) ((GatekeeperStore) ServiceLocator2.getFromScope(0, 41690, ((ComposerState) ServiceLocator2.getFromScope(12, 41660, owner.delegate.injector)).provider)).getLong(568198403458941L) &&
                            (!((FbSharedPreferences) ServiceLocator2.getFromScope(19, 8194, owner.delegate.injector)).getBoolean(ProfileKeys.GOOD_BEHAVIOR_EVENT_LOGGED, false))) {
                        // log the good behavior threshold events only once
                        ((FbSharedPreferences) ServiceLocator2.getFromScope(19, 8194, owner.delegate.injector)).edit().putBoolean(ProfileKeys.GOOD_BEHAVIOR_EVENT_LOGGED, true).commit();
                        AppEventsLogger logger = AppEventsLogger.newLogger(context);
                        logger.logEvent("d0_vpv_good_behavior_threshold");
                        logger.logEvent("fb_mobile_add_to_cart");
                    }
                }
            }

            if (!endReached) {
                itemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItem =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                // load next page when the last visible item is within 5 items of the end
                boolean isBottomReached = lastVisibleItem + 1 + 5 >= itemCount;
                // For example, with 20 items and item 14 last visible, 14 + 1 + 5 = 20 >= 20
                // passes, while item 13 gives 19 and does not.
                if (isBottomReached) {
                    FeedItemModel last = ((FeedDataStore) ServiceLocator2.getFromScope(0, 41960, owner.delegate.injector)).getLastItem();
                    if (last != null) {
                        // A page is requested only when the last stored item has type
                        // TYPE_LOADING_ITEM; any other last item makes the fetcher cancel instead.
                        if (last.type == Constants.TYPE_LOADING_ITEM) {
                            ScopedProvider2 injector = owner.delegate.injector;
                            FeedFetcher feedFetcher = (FeedFetcher) ServiceLocator2.getFromScope(4, 41971, injector);
                            FeedDataStore dataStore = (FeedDataStore) ServiceLocator2.getFromScope(0, 41960, injector);
                            AbstractCollection collection = dataStore.items;
                            String nextCursor;
                            // The cursor is taken from the last stored item. A null or empty list,
                            // a null cursor or a fetcher with no listener skips the fetch.
                            if (collection != null && !collection.isEmpty()) {
                                ArrayList items = dataStore.items;
                                nextCursor = ((FeedItemModel) items.get(items.size() - 1)).pageCursor;
                            } else {
                                nextCursor = null;
                            }
                            if (nextCursor != null) {
                                FeedFetchListener listener = feedFetcher.listener;
                                if (listener != null) {
                                    // The listener is told about the FETCH_AFTER load before
                                    // fetchPage is called with PAGE_SIZE and the after cursor.
                                    listener.onLoading(Constants.FETCH_AFTER);
                                    FeedFetcher.fetchPage(
                                            feedFetcher,
                                            FeedFetcher.PAGE_SIZE,
                                            null,
                                            nextCursor,
                                            null,
                                            Constants.FETCH_AFTER);
                                }
                            }
                        }
                        else {
                            ((FeedFetcher) ServiceLocator2.getFromScope(4, 41971, owner.delegate.injector)).cancelFetch();
                        }
                    }
                }
            }
            if (checkTopVisibility && !endReached) {
                int firstCompletelyVisiblePosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // Backward paging runs while the first fully visible item is below 5.
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // which also passes.
                if (firstCompletelyVisiblePosition < 5) {
                    ScopedProvider2 injector = owner.delegate.injector;
                    FeedFetcher feedFetcher = (FeedFetcher) ServiceLocator2.getFromScope(4, 41971, injector);
                    FeedDataStore dataStore = (FeedDataStore) ServiceLocator2.getFromScope(0, 41960, injector);
                    AbstractCollection collection = dataStore.items;
                    String prevCursor;
                    if (collection != null && !collection.isEmpty()) {
                        prevCursor = dataStore.items.get(0).pageCursor;
                    } else {
                        prevCursor = null;
                    }
                    if (prevCursor != null) {
                        FeedFetchListener listener = feedFetcher.listener;
                        if (listener != null) {
                            listener.onLoading(Constants.FETCH_BEFORE);
                            // Mirrors the forward call: null goes in the first count slot and 10
                            // in the second, with the first item's cursor in the before position.
                            FeedFetcher.fetchPage(
                                    feedFetcher,
                                    null,
                                    10,
                                    null,
                                    prevCursor,
                                    Constants.FETCH_BEFORE);
                        }
                    }
                }
            }
            // An empty list at the end of the handler leads to a followed-feed page fetch.
            if (itemCount == 0) {
                VideoFeedFragment.fetchFollowedFeedPage(owner.delegate, false);
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        itemCount = recyclerView.getLayoutManager().getItemCount();
        // If user scrolls to the end of feed, fetch more items
        if (dy > 0 && itemCount > 1 && itemCount <= ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) {
            FeedSpinner feedSpinner = owner.delegate.bottomSpinner;
            boolean isAnimating = feedSpinner.isPlaying();

            // The bottom spinner acts as a guard: while it is playing, further scroll events start
            // no new fetch.
            if (!isAnimating) {
                feedSpinner.start(R.raw.lasso_spinner_animation);
                AbstractCollection items = ((FeedDataStore) ServiceLocator2.getFromScope(0, 41960, owner.delegate.injector)).items;
                // pendingPosition records the store size before the fetch, or 0 when the item list
                // is null.
                owner.delegate.pendingPosition = items == null ? 0 : items.size();
                VideoFeedFragment.fetchFollowedFeedPage(owner.delegate, false);

                FeedItemModel lastItem = ((FeedDataStore) ServiceLocator2.getFromScope(0, 41960, owner.delegate.injector)).getLastItem();
                String lastCursor =
                        lastItem != null ? ((FeedDataStore) ServiceLocator2.getFromScope(0, 41960, owner.delegate.injector)).getLastItem().getCursor() : null;
                // The end-reached event is logged once for each distinct last cursor. cachedValue
                // keeps the last logged cursor, and the start time uses uptime, which does not
                // count deep sleep.
                if (!StringUtil.areEqual(lastCursor, owner.delegate.cachedValue)) {
                    AnalyticsEvent5 event =
                            ((AnalyticsLogger6) ServiceLocator2.getFromScope(11, 8610, owner.delegate.injector)).newEvent("kttr_feed_end_user_reached");
                    USLEBaseShape0S0000000 logger = new USLEBaseShape0S0000000(event);

                    if (logger.isValid()) {
                        // The feed type's name is attached and the event logged only when the
                        // logger reports it valid.
                        logger.withString(owner.delegate.feedModel.feedType.name(), 391).log();
                    }

                    owner.delegate.cachedValue = lastCursor;
                    owner.delegate.loadStartTimeMillis = SystemClock.uptimeMillis();
                }
            }
        }
    }
}
