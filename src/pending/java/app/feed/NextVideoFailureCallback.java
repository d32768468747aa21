/*
 * Failure handler attached to the final future of NextVideoFetcher. It logs the error, records the
 * exception class and message on the fetch's performance marker and ends that marker. It then
 * forwards the error to the fetcher's nextVideoCallback and logs again under the plugin's tag. A
 * success needs no action here, because ProposedStoryFunction has already delivered the story.
 */
package app.feed;

public final class NextVideoFailureCallback implements ResultCallback {

  public final NextVideoFetcher fetcher;

  public NextVideoFailureCallback(final NextVideoFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public void onSuccess(final Object object) {
  }

  @Override
  public void onFailure(final Throwable t) {
    Logger2.logError(
        "NaiveLiveLinearVideoChannelPlayerController",
        t,
        "buildPlayNextVideo: Failed to play the next video for channel [%s]",
        fetcher.channelId);
    fetcher.markerLogger.markerAnnotate(
        33554433,
        "exception_class",
        t.getClass().getName());
    fetcher.markerLogger.markerAnnotate(
        33554433,
        "exception_message",
        t.getMessage());
    fetcher.markerLogger.markerEnd(
        33554433,
        (short)3);

    fetcher.nextVideoCallback.onFailure(t);

    final PluginChannelInfo channelInfo = fetcher.plugin;
    Logger2.logMessage(channelInfo.plugin.getLogContextTag(),
        "LiveLinearVideoChannelPlugin - buildPlayNextVideo - error. Failed to fetch next graphQLStory for channel [%s]",
        channelInfo.channelId);
  }
}
