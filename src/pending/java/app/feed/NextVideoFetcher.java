/*
 * Builds the asynchronous chain that finds and delivers the next video of a live linear channel
 * from the current video id. It starts a performance marker and subscribes a live GraphQL query
 * whose callback fills a future with the next video id. On the background executor it then fetches
 * the story for that id, and on the UI executor it hands the story to nextVideoCallback. A failure
 * at any step reaches NextVideoFailureCallback, which ends the marker and reports to the same
 * callback. Every step uses the same marker id, so each class can add points to it and end it.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Set;
import java.util.concurrent.Executor;

public final class NextVideoFetcher implements Function {

  public final String channelId;
  public final QuickPerformanceLogger markerLogger;
  public final QueryParams queryParams;
  public final QueryHandler queryHandler;
  public final Executor backgroundExecutor;
  public final ResultCallback nextVideoCallback;
  public final Executor uiExecutor;
  public final PluginChannelInfo plugin;

  public NextVideoFetcher(
      final String channelId,
      final QuickPerformanceLogger markerLogger,
      final QueryParams queryParams,
      final QueryHandler queryHandler,
      final Executor backgroundExecutor,
      final ResultCallback nextVideoCallback,
      final Executor uiExecutor,
      final PluginChannelInfo plugin) {
    super();
    this.channelId = channelId;
    this.markerLogger = markerLogger;
    this.queryParams = queryParams;
    this.queryHandler = queryHandler;
    this.backgroundExecutor = backgroundExecutor;
    this.nextVideoCallback = nextVideoCallback;
    this.uiExecutor = uiExecutor;
    this.plugin = plugin;
  }

  @Override
  public Object apply(final Object object) {
    final Optional currentVideoId = (Optional)object;

    // Only the Optional itself must be non-null. An absent current id is allowed: it is annotated
    // as an empty string and leaves the query's current_video_id unset.
    Preconditions.checkNotNull(
        currentVideoId,
        "buildPlayNextVideo: missing current video ID(!) for channel [%s]",
        channelId);

    markerLogger.markerStart(33554433);
    markerLogger.markerAnnotate(33554433, "live_linear_video_channel_id", channelId);
    markerLogger.markerAnnotate(33554433, "current_video_id", (String)currentVideoId.or(""));

    final QueryParams params = queryParams;
    String liveLinearVideoChannelId = params.channelId;
    final CallerContext logCallerContext = params.callerContext;
    final GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(628);
    query.A07("live_linear_video_channel_id", liveLinearVideoChannelId);

    // asSet holds zero or one element, so current_video_id is set only when an id is present.
    for (String id : (Set<String>)currentVideoId.asSet()) {
      query.A07("current_video_id", id);
    }

    final GraphQLRequest2 request = GraphQLRequest2.of(query);
    request.callerContext = logCallerContext;

    final FetchPolicy2 cache = FetchPolicy2.NETWORK_ONLY;
    request.setCachePolicy(cache);

    final boolean forceRefetch = true;
    request.forceRefetch = forceRefetch;

    // A fresh id names the subscription. The same id goes to the callback, so it can unsubscribe
    // once an id arrives or the query fails.
    String uuid2 = SessionIdProvider.newId().toString();

    final SettableFuture settableResult = SettableFuture.create();
    final ResultCallback callback = new LiveNextVideoIdCallback(params, currentVideoId, uuid2, settableResult);

    params.subscriptionManager.subscribe(uuid2, request, callback, params.callbackHandler);
    // No later step runs until the callback sets settableResult, and an exception at any step
    // fails resultFut.
    ListenableFuture nextVideoIdFut = FutureCallbacks.transformAsync(settableResult, new NextVideoIdAsyncFunction(this, currentVideoId), this.backgroundExecutor);
    ProposedStoryFunction psf = new ProposedStoryFunction(this);
    ListenableFuture resultFut = FutureCallbacks.transform(nextVideoIdFut, psf, this.uiExecutor);

    final NextVideoFailureCallback failureCallback = new NextVideoFailureCallback(this);
    final Executor bgExecutor = backgroundExecutor;
    FutureCallbacks.addCallback(resultFut, failureCallback, bgExecutor);
    // The subscriber that calls apply ignores this future, so each outcome reaches the plugin
    // through nextVideoCallback.
    return resultFut;
  }
}
