/*
 * Receives StoryPager events for one UpNextDataController and writes back into its shared fields.
 * A fetch start records the clock time and sets fetchInProgress; success and failure go to
 * logFetch, which reports an analytics event and then clears fetchInProgress and needsRefresh.
 * Loaded results and page changes both rebuild the whole item list through publishItems and
 * setItems. The controller also calls logFetch directly to report cancellations, so its pager and
 * story must still be set at that point.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** Publishes up-next fetch results to {@link UpNextDataController} and logs each fetch. */
public final class UpNextFetchCallback extends StoryPagerListener {
  /**
   * Set by onFetchStarted; logFetch measures fetch_duration_ms from it, so a log before any start
   * measures from 0.
   */
  public long fetchStartTime;
  public final UpNextDataController upNext;

  public UpNextFetchCallback(UpNextDataController upNext) {
    this.upNext = upNext;
  }

  @Override
  public final void onFetchFailed(
      PageLocation requestedLocation, Integer switchIndex, Object cachingReference, Throwable error) {
    logFetch(this, "fail", (ComponentTheme) upNext.getParams(), switchIndex, error);
  }

  @Override
  public final void onFetchStarted(
      PageLocation requestedLocation, Integer switchIndex, Object cachingReference) {
    fetchStartTime = ((MillisClock) ServiceLocator2.getInstance(6, 26049, upNext.injector)).now();
    upNext.fetchInProgress = true;
    // Cleared here so needsRefresh only reflects events that arrive during this fetch.
    upNext.needsRefresh = false;
  }

  @Override
  public final void onFetchSucceeded(
      PageLocation requestedLocation, Integer switchIndex, Object cachingReference, boolean publishingDeferred) {
    logFetch(this, "success", (ComponentTheme) upNext.getParams(), switchIndex, null);
  }

  @Override
  public final void onPageChanged(ImmutableList page, int pageIndex, PageResult oldResult, PageResult newResult) {
    // The list is rebuilt from the whole new result rather than patched with the changed page.
    publishItems(newResult);
  }

  @Override
  public final void onResultsLoaded(PageResult result) {
    publishItems(result);
  }

  /**
   * Builds the list from every page, led by the controller's story unless usesLivingRoom is set;
   * each page is cast to GraphQLStory, and the leading story and page 0 both get index 0.
   */
  private void publishItems(PageResult pages) {
    ArrayList<Object> stories = new ArrayList<>(pages.pageCount());
    for (int i = 0; i < pages.pageCount(); i++) {
      stories.add(pages.getPage(i));
    }
    GraphQLStory story;
    if (upNext.usesLivingRoom) {
      story = null;
    } else {
      story = upNext.story;
    }
    // The playing video id comes from the params and must be non-null, because equals is called on
    // it.
    String playingVideoId = ((ComponentTheme) upNext.getParams()).videoId;
    GraphQLLivingRoom livingRoom = upNext.livingRoom;
    ImmutableList.Builder b = ImmutableList.builder();
    if (story != null) {
      Preconditions.checkNotNull(story);
      String primaryVideoId =
          StoryVideos.of(story).getVideoId();
      Preconditions.checkNotNull(primaryVideoId);
      boolean isPrimary = playingVideoId.equals(primaryVideoId);
      // The expression reduces to hasBadge = !isPrimary, so a leading story that is not playing
      // gets a badge.
      boolean hasBadge = (isPrimary ? 0 : -1) == -1;
      b.add(new StickerStoryKey(story, 0 /* index */, isPrimary, hasBadge, livingRoom));
    }
    for (int i = 0; i < stories.size(); i++) {
      GraphQLStory itemStory = (GraphQLStory) stories.get(i);
      String videoId =
          StoryVideos.of(itemStory).getVideoId();
      Preconditions.checkNotNull(videoId);
      boolean isPrimary = playingVideoId.equals(videoId);
      // primaryIndex is i for the playing page and -1 otherwise, so i == primaryIndex + 1 holds
      // only at i = 0 when page 0 is not playing; with pages [v1, v2] and v2 playing, only v1 gets
      // a badge.
      int primaryIndex = isPrimary ? i : -1;
      b.add(new StickerStoryKey(itemStory, i, isPrimary, i == primaryIndex + 1));
    }
    UpNextDataController.setItems(upNext, b.build());
  }

  public static void logFetch(
      UpNextFetchCallback upNextFetchListener,
      String status,
      ComponentTheme params,
      Integer connectionIndex,
      Throwable error) {
    long duration =
        ((MillisClock) ServiceLocator2.getInstance(6, 26049, upNextFetchListener.upNext.injector)).now() - upNextFetchListener.fetchStartTime;
    StoryPager pager = upNextFetchListener.upNext.pager;
    // checkNotNull throws if the pager is gone, which is why the controller logs a cancel before
    // detaching it.
    Preconditions.checkNotNull(pager);
    PageResult result = pager.getResult();

    UpNextDataController upNext = upNextFetchListener.upNext;
    UfiLoggerHolder ufiLoggerProvider =
        (UfiLoggerHolder) ServiceLocator2.getInstance(7, 34369, upNext.injector);
    GraphQLStory story = upNext.story;
    Preconditions.checkNotNull(story);
    boolean appPausedDuringFetch = upNext.needsRefresh;

    AnalyticsLogger5 analyticsLogger =
        (AnalyticsLogger5) ServiceLocator2.getInstance(1, 8195, ufiLoggerProvider.injector);
    // The FeedAnalyticsStore singleton is created on first use with this logger and reused on
    // every later call.
    if (FeedAnalyticsStore.instance == null) {
      FeedAnalyticsStore.instance = new FeedAnalyticsStore(analyticsLogger);
    }
    AnalyticsEvent5 analyticsEvent =
        FeedAnalyticsStore.instance.newEvent("social_player_up_next_fetch", false);
    // Fields are filled and logged only for sampled events, but the flags at the end are cleared
    // either way.
    if (analyticsEvent.isSampled()) {
      analyticsEvent.putString("parent_story_id", story.getId());
      String parentVideoId = StoryVideos.of(story).getVideoId();
      Preconditions.checkNotNull(parentVideoId);
      analyticsEvent.putString("parent_video_id", parentVideoId);
      analyticsEvent.putString("parent_video_channel_id", params.videoInfo.channelId);
      analyticsEvent.putString(
          "parent_video_channel_entry_point",
          params.entryPoint);
      analyticsEvent.putString(
          "chaining_caller",
          params.chainingCaller);
      analyticsEvent.putString(
          "chaining_context",
          params.chainingContext);
      PageList pages = result.pages;
      // fetch_original_location is END on every fetch.
      PageLocation originalLocation =
          PageLocation.END;
      analyticsEvent.putString("fetch_original_location", originalLocation.toString());
      // A null index gives an empty string, 1 gives LAST, and any other value gives FIRST, since 1
      // - 0 = 1 is nonzero.
      analyticsEvent.putString(
          "fetch_connection_order",
          connectionIndex == null
              ? ""
              : ((1 - connectionIndex.intValue() != 0) ? "FIRST" : "LAST"));
      analyticsEvent.putString(
          "player_origin",
          params.playbackInfo.origin.getName());
      analyticsEvent.putString("total_fetched_items", String.valueOf(result.pageCount()));
      analyticsEvent.putString(
          "has_head_items_to_fetch",
          String.valueOf(PageResult.isValidLocation(result, result.firstLocation())));
      analyticsEvent.putString(
          "has_tail_items_to_fetch",
          String.valueOf(PageResult.isValidLocation(result, result.lastLocation())));
      analyticsEvent.putString("fetch_state", FetchStatusNames.nameOf(result.status));
      analyticsEvent.putString("fetch_result", status);
      analyticsEvent.putLong("fetch_duration_ms", duration);
      analyticsEvent.putBoolean(
          "has_app_paused_while_fetching",
          appPausedDuringFetch);
      if (error != null) {
        analyticsEvent.putString("exception_message", error.getMessage());
        StackTraceElement[] stackTrace = error.getStackTrace();
        StringBuilder builder = new StringBuilder();
        // Frames are joined with newlines, with none after the last frame.
        for (int i = 0; i < stackTrace.length; i++) {
          builder.append(stackTrace[i]);
          if (i < stackTrace.length - 1) {
            builder.append("\n");
          }
        }
        analyticsEvent.putString("exception_stacktrace", builder.toString());
      }
      analyticsEvent.log();
    }
    // Clearing here ends the fetch for shouldSkipFetch, whether the status was success, fail or
    // cancel.
    upNextFetchListener.upNext.fetchInProgress = false;
    upNextFetchListener.upNext.needsRefresh = false;
  }
}
