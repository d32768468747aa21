/*
 * Keeps the social player's up-next list of StickerStoryKey items and tells each
 * UpNextListListener when it changes. Loading attaches a StoryPager, either the one in the params
 * when a flag allows it or one built here and keyed by channel or video, posts UpNextFetchRunnable
 * for the first fetch, and resets the list to the current story alone. UpNextFetchCallback turns
 * pager results back into items through setItems and clears fetchInProgress and needsRefresh after
 * logging. Unloading or the end of playback cancels the posted runnable and detaches the pager
 * before any refetch.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.MergedGQSQString;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Loads and tracks the up-next video list of the social player. */
public final class UpNextDataController extends SocialPlayerController {
  /**
   * Cache key prefix for the related-video pager; the video id is appended with no separator, so
   * video v9 gives "social_player_up_next.related_videosv9".
   */
  public static final String RELATED_VIDEOS_KEY_PREFIX =
      "social_player_up_next".concat(".related_videos");

  /**
   * Cache key prefix for the channel pager, followed by channel id, an underscore and video id:
   * channel c1 and video v9 give "social_player_up_next.video_channelc1_v9".
   */
  public static final String VIDEO_CHANNEL_KEY_PREFIX =
      "social_player_up_next".concat(".video_channel");

  /**
   * Either the pager taken from the params or one built here; detachPager closes it only when the
   * params carry no pager.
   */
  public StoryPager pager;
  public GraphQLLivingRoom livingRoom;
  public GraphQLStory story;
  /**
   * The posted UpNextFetchRunnable, kept so cancelPendingFetch can remove it before it runs.
   */
  public Runnable pendingFetch;
  /**
   * Set true by UpNextEventSubscriber and cleared when a fetch starts and after logFetch, which
   * reports it as has_app_paused_while_fetching.
   */
  public boolean needsRefresh;
  /**
   * True from onFetchStarted until logFetch ends; together with the flag in shouldSkipFetch it
   * blocks further fetches.
   */
  public boolean fetchInProgress;
  /**
   * True only when the params pager is reused; publishItems then leaves out the leading parent
   * story.
   */
  public boolean usesLivingRoom;
  public final StoryUpdateListener storyListener = new UpNextStoryListener(this);
  public ScopedProvider2 injector;
  public final APAProviderShape0S0000000
      relatedVideosInjector;
  public final APAProviderShape0S0000000 channelVideosInjector;

  /** Current up-next items. */
  public ImmutableList<StickerStoryKey> items;

  public final Set<UpNextListListener> listeners;
  /**
   * One callback instance for the controller's lifetime, so the same object can be removed from
   * whichever pager it was added to.
   */
  public final UpNextFetchCallback fetchCallback;

  public UpNextDataController(InjectorContext context, Context viewContext) {
    super(viewContext);
    this.injector = new ScopedProvider2(9, context);
    relatedVideosInjector = new APAProviderShape0S0000000(context, 941);
    channelVideosInjector = new APAProviderShape0S0000000(context, 943);
    this.items = ImmutableList.of();
    this.listeners = new HashSet<>();
    this.fetchCallback = new UpNextFetchCallback(this);
    ((StoryFetcher) ServiceLocator2.getInstance(3, 33460, injector)).listener =
        storyListener;
    addListener(new UpNextEventSubscriber(this));
  }

  /**
   * Does nothing when no runnable is posted; otherwise removes it from the dispatcher and drops
   * the reference so a later call does not try again.
   */
  private void cancelPendingFetch() {
    Runnable fetch = pendingFetch;
    if (fetch != null) {
      ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8212, injector))
          .removeCallbacks(fetch);
      pendingFetch = null;
    }
  }

  /**
   * Removes fetchCallback so the old pager stops updating items, closes the pager only if this
   * controller built it, and nulls the field so repeat calls return early.
   */
  private void detachPager() {
    StoryPager currentPager = pager;
    if (currentPager == null) {
      return;
    }

    currentPager.removeListener(fetchCallback);
    if (((ComponentTheme) getParams()).pager == null) {
      pager.close();
    }
    pager = null;
  }

  /** Starts or resumes fetching up next. */
  private void fetchUpNext() {
    // The params pager is reused only if present and the flag is on; in that case no query and no
    // delayed fetch are set up here.
    if (((ComponentTheme) getParams()).pager != null
        && ((GatekeeperStore)
                ServiceLocator2.getInstance(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(2, 17054, injector))
                    .injector))
            .isEnabled(283923108465765L)) {
      pager = ((ComponentTheme) getParams()).pager;
      pager.addListener(fetchCallback);
      story = ((GraphQLStory) AttachmentUtils2.unwrap(((ComponentTheme) getParams()).feedUnit).story);
      usesLivingRoom = true;
    } else {
      story = ((GraphQLStory) AttachmentUtils2.unwrap(((ComponentTheme) getParams()).feedUnit).story);
      // Without hasUpNext no new pager is built, yet the list below is still reset to the current
      // story.
      if (((ComponentTheme) getParams()).videoInfo.hasUpNext) {
        ComponentTheme params = (ComponentTheme) getParams();
        String videoId = params.videoId;
        String channelId = params.videoInfo.channelId;
        String entryPoint = params.entryPoint;
        String chainingCaller = params.chainingCaller;
        String chainingContext = params.chainingContext;
        PlayerOrigin playerOrigin =
            params.playbackInfo != null ? params.playbackInfo.origin : null;

        // Source story as JSON, sent along with the query.
        ArrayNode sourceJson = ActionTracker.toJson(params.feedUnit);
        // A known channel selects the channel query and key; otherwise the related-video query
        // keyed by video id is used.
        if (channelId != null) {
          ConnectionBuilder builder =
              ((APAProviderShape0S0000000)
                      ServiceLocator2.getInstance(0, 42282, injector))
                  .createBuilder(
                      VIDEO_CHANNEL_KEY_PREFIX + channelId + "_" + videoId,
                      new UpNextChannelQuery(
                          relatedVideosInjector,
                          videoId,
                          channelId,
                          entryPoint,
                          chainingCaller,
                          chainingContext,
                          sourceJson,
                          playerOrigin));
          builder.cacheTtlMs = 0L;
          pager = builder.build();
        } else {
          ConnectionBuilder builder =
              ((APAProviderShape0S0000000)
                      ServiceLocator2.getInstance(0, 42282, injector))
                  .createBuilder(
                      RELATED_VIDEOS_KEY_PREFIX.concat(videoId),
                      new UpNextVideoQuery(
                          channelVideosInjector,
                          videoId,
                          entryPoint,
                          chainingCaller,
                          chainingContext,
                          sourceJson,
                          playerOrigin));
          builder.cacheTtlMs = 0L;
          pager = builder.build();
        }

        // The callback is attached before the fetch is posted, so it receives the fetch start and
        // the results.
        pager.addListener(fetchCallback);
        // Any earlier runnable is removed first; overwriting pendingFetch without this would leave
        // it queued with no reference left to cancel it.
        cancelPendingFetch();
        // The delay is a GatekeeperStore integer that defaults to 0, in which case the runnable is
        // posted with zero delay.
        UpNextFetchRunnable fetchRunnable = new UpNextFetchRunnable(this);
        pendingFetch = fetchRunnable;
        ((ActionDispatcher3)
                ServiceLocator2.getInstance(1, 8212, injector))
            .postDelayed(
                fetchRunnable,
                ((GatekeeperStore) ServiceLocator2.getInstance(
                        0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(2, 17054, injector))
                            .injector))
                    .getInt(565398088516857L, 0));
        boolean gkEnabled =
            ((GatekeeperStore)
                    ServiceLocator2.getInstance(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(2, 17054, injector))
                        .injector))
                .isEnabled(283923110169723L);
        // With this flag on, a fully cached query for the video including related living rooms
        // runs on storyProvider's executor and reports to a FeedbackStoreHolder for this
        // controller.
        if (gkEnabled) {
          StoryExecutors storyProvider =
              (StoryExecutors) ServiceLocator2.getInstance(8, 41298, injector);
          String videoIdForFetcher = ((ComponentTheme) getParams()).videoId;
          FeedbackStoreHolder callback = new FeedbackStoreHolder(this);
          MergedGQSQString query = new MergedGQSQString(638);
          query.setStringAt(videoIdForFetcher, 148);
          query.setFlag("include_related_living_rooms", true);
          GraphQLRequest2 request = GraphQLRequest2.create(query);
          request.setCachePolicy(FetchPolicy2.FULLY_CACHED);
          FutureCallbacks.addCallback(
              storyProvider.queryExecutor.start(request),
              new StoryQueryCallback(storyProvider, callback),
              storyProvider.executor);
        }
      }
    }
    // Every path ends here; checkNotNull throws if the feed unit had no story, and the list
    // becomes that story alone at index 0, marked playing and without badge, before StoryFetcher
    // fetches it.
    GraphQLStory currentStory = story;
    Preconditions.checkNotNull(currentStory);
    setItems(
        this, ImmutableList.of(new StickerStoryKey(currentStory, 0 /* index */, true, false)));
    ((StoryFetcher) ServiceLocator2.getInstance(3, 33460, injector))
        .fetchStory(story, true);
    ((UfiLogger)
            ServiceLocator2.getInstance(4, 34370, injector))
        .itemCount = 1;
  }

  /** Kills the pending or active fetch, resets the fetch state. */
  private void resetState(ComponentTheme params) {
    // The cancel is logged before detachPager because logFetch requires a non-null pager; items
    // are then cleared directly, so listeners are not told the list is empty.
    UpNextFetchCallback callback = fetchCallback;
    if (callback.upNext.fetchInProgress) {
      UpNextFetchCallback.logFetch(callback, "cancel", params, null, null);
    }
    cancelPendingFetch();
    detachPager();
    fetchInProgress = false;
    items = ImmutableList.of();
  }

  /**
   * Listeners and the UfiLogger item count both see the new list; a two-item list, for example,
   * sets itemCount to 2 before any listener's onItemsChanged runs.
   */
  public static void setItems(UpNextDataController controller, ImmutableList newItems) {
    controller.items = newItems;
    ((UfiLogger)
            ServiceLocator2.getInstance(4, 34370, controller.injector))
        .itemCount = newItems.size();

    Iterator iterator = controller.listeners.iterator();
    while (iterator.hasNext()) {
      ((UpNextListListener) iterator.next()).onItemsChanged(controller.items);
    }
  }

  /** Returns true while a fetch is in progress and the gatekeeper blocks another one. */
  public static boolean shouldSkipFetch(UpNextDataController controller) {
    // The flag is read only during a fetch; with no fetch in progress this always returns false.
    if (controller.fetchInProgress) {
      boolean gkEnabled =
          ((GatekeeperStore)
                  ServiceLocator2.getInstance(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(2, 17054, controller.injector))
                      .injector))
              .isEnabled(283923110562942L);
      if (gkEnabled) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onLoaded(Object state) {
    fetchUpNext();
  }

  @Override
  public final void onUnloaded() {
    resetState((ComponentTheme) getParams());
    story = null;
    usesLivingRoom = false;
  }

  @Override
  public final void onStateChanged(Object state) {
    if (((ComponentTheme) state).videoInfo.needsFetch) {
      fetchUpNext();
    }
  }

  /**
   * Refetches up next when playback has ended, or marks the newly playing video in the current
   * list.
   */
  @Override
  public final void onStateTransition(Object oldState, Object newState) {
    final ComponentTheme oldParams = (ComponentTheme) oldState;
    final ComponentTheme newParams = (ComponentTheme) newState;
    if (newParams.playbackState.isEnded) {
      boolean cacheOn =
          ((GatekeeperStore)
                  ServiceLocator2.getInstance(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(2, 17054, injector))
                      .injector))
              .isEnabled(283923110562942L);
      // With the flag on, the reset is full and clears fetchInProgress and items; with it off,
      // only the posted runnable and the pager are dropped, so the old items and fetchInProgress
      // remain.
      if (cacheOn) {
        resetState(oldParams);
      } else {
        UpNextFetchCallback callback = fetchCallback;
        if (callback.upNext.fetchInProgress) {
          UpNextFetchCallback.logFetch(callback, "cancel", oldParams, null, null);
        }
        cancelPendingFetch();
        detachPager();
      }
      ((StoryFetcher) ServiceLocator2.getInstance(3, 33460, injector)).reset();
      fetchUpNext();
    } else if (newParams.videoInfo.needsFetch) {
      GraphQLStory currentStory = ((GraphQLStory) AttachmentUtils2.unwrap(((ComponentTheme) getParams()).feedUnit).story);
      final ImmutableCollection<StickerStoryKey> stickerStoryKeyCollection = items;
      final String currentVideoId =
          StoryVideos.of(currentStory).getVideoId();
      Preconditions.checkNotNull(currentVideoId);
      // Rebuilds the list: the item matching the playing video becomes primary with the current
      // story, the former primary is demoted, and only the item right after the match gets a
      // badge. With [A playing, B, C] and B now playing, the result is [A, B playing, C with
      // badge].
      final ImmutableList.Builder updatedStickerStoryKeyList = ImmutableList.builder();
      boolean isNextPlayingStoryUpdated = false;
      for (StickerStoryKey stickerStoryKey : stickerStoryKeyCollection) {
        final String videoIdInStickerStoryKey =
            StoryVideos.of(stickerStoryKey.getStory())
                .getVideoId();
        Preconditions.checkNotNull(videoIdInStickerStoryKey);

        // If no item matches, the old primary is still demoted, leaving no primary item, and
        // findCurrentIndex will then report an error.
        if (currentVideoId.equals(videoIdInStickerStoryKey)) {
          updatedStickerStoryKeyList.add(
              new StickerStoryKey(
                  currentStory,
                  stickerStoryKey.index,
                  true /* isPrimary */,
                  false /* hasBadge */,
                  stickerStoryKey.livingRoom));
          isNextPlayingStoryUpdated = true;
        } else if (stickerStoryKey.isPrimary || isNextPlayingStoryUpdated) {
          updatedStickerStoryKeyList.add(
              new StickerStoryKey(
                  stickerStoryKey.getStory(),
                  stickerStoryKey.index,
                  false /* isPrimary */,
                  isNextPlayingStoryUpdated /* hasBadge */,
                  stickerStoryKey.livingRoom));
          if (isNextPlayingStoryUpdated) {
            // Since now we have updated the next story we can safely assume that remaining stories
            // will not get a badge. More importantly, the next story doesn't get another new badge.
            isNextPlayingStoryUpdated = false;
          }
        } else {
          updatedStickerStoryKeyList.add(stickerStoryKey);
        }
      }
      setItems(this, updatedStickerStoryKeyList.build());
    }
  }

  /**
   * Returns the index of the item marked as playing, or -1 (after reporting the current items) if
   * there is none.
   */
  public final int findCurrentIndex() {
    // Takes the first primary item; an empty list also yields -1, and the report then holds only
    // the header text.
    int index = -1;
    for (int i = 0; i < items.size(); i++) {
      if (((StickerStoryKey) items.get(i)).isPrimary) {
        index = i;
        break;
      }
    }
    if (index == -1) {
      // Each item is written as <videoId, isPrimary>, for example " <v1, false> <v2, false>", and
      // checkNotNull throws if an item's story has no video id.
      StringBuilder errorPrintStringBuilder =
          new StringBuilder(
              "Did not find any current playing video."
                  + " Present videos as <videoID, isPlaying> are: ");
      for (StickerStoryKey item : items) {
        errorPrintStringBuilder.append(" <");
        String itemVideoId =
            StoryVideos.of(item.getStory())
                .getVideoId();
        Preconditions.checkNotNull(itemVideoId);
        errorPrintStringBuilder.append(itemVideoId);
        errorPrintStringBuilder.append(", ");
        errorPrintStringBuilder.append(item.isPrimary);
        errorPrintStringBuilder.append(">");
      }
      ((ErrorReporter2) ServiceLocator2.getInstance(5, 41602, injector))
          .report("SocialPlayerUpNextDataController", errorPrintStringBuilder.toString());
    }
    return index;
  }

  /** Fetches more items if the list has more to load at its end. */
  public final void advanceIfReady() {
    // More is fetched only when the pager has at least one page and its last location reports
    // more; with zero pages the first fetch is left to UpNextFetchRunnable.
    boolean hasNext = false;
    if (pager != null) {
      final PageResult result = pager.getResult();
      hasNext = result.pageCount() != 0 && result.lastLocation().hasNext;
    }
    if (hasNext && pager != null && !shouldSkipFetch(this)) {
      // Skipped while shouldSkipFetch reports a fetch in progress under the flag.
      pager.fetchMore(5, null /* cachingReference */);
    }
  }

  @Override
  public final String getTag() {
    return "SocialPlayerUpNextDataController";
  }
}
