/*
 * Second step of the next-video chain, run on NextVideoFetcher's background executor. It takes the
 * next video id from the live query, records it on the performance marker and starts a story fetch
 * for that id. NextVideoStoryFunction transforms the fetch result on the query handler's executor.
 */
package app.feed;

import com.google.common.base.Optional;
import com.google.common.base.Verify;
import com.google.common.util.concurrent.ListenableFuture;

public final class NextVideoIdAsyncFunction implements AsyncTransform {

  public final Optional currentVideoId;
  public final NextVideoFetcher nextVideoFetcher;

  public NextVideoIdAsyncFunction(
      final NextVideoFetcher nextVideoFetcher,
      final Optional currentVideoId) {
    this.nextVideoFetcher = nextVideoFetcher;
    this.currentVideoId = currentVideoId;
  }

  @Override
  public ListenableFuture apply(final Object object) {
    final Optional nextVideoId = (Optional)object;
    Verify.verifyNotNull(
        nextVideoId,
        "buildPlayNextVideoInline: missing next video ID(!) for channel [%s] (current video [%s])",
        nextVideoFetcher.channelId,
        currentVideoId);

    nextVideoFetcher.markerLogger.markerPoint(
        33554433,
        "next_video_id_received");

    nextVideoFetcher.markerLogger.markerAnnotate(
        33554433,
        "next_video_id",
        (String)nextVideoId.or(""));

    // An absent id has already been annotated above as an empty string. Here it fails the chain
    // with a VerifyException, so the marker point and annotation are recorded even when there is
    // no next video.
    final String networkId = (String)nextVideoId.orNull();
    Verify.verifyNotNull(
        networkId,
        "buildPlayNextVideoInline: no next video for channel [%s] (current video [%s])",
        nextVideoFetcher.channelId,
        currentVideoId);

    final QueryHandler queryHandler = nextVideoFetcher.queryHandler;
    return FutureCallbacks.transform(
        queryHandler.storyFetcher.fetchStory(networkId, ComponentTypes.FETCH_MODE, queryHandler.dataFreshness),
        new NextVideoStoryFunction(queryHandler, networkId),
        queryHandler.executor);
  }
}
