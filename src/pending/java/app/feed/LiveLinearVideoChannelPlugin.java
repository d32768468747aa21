/*
 * Video player plugin for a live linear video channel. When a video with a channel id is set, it
 * builds a NextVideoFetcher wired with query, executor, logging and callback objects, and
 * registers a player-state subscriber on the event bus. That subscriber calls the fetcher when
 * playback completes. The fetched story comes back through BroadcastTransitionCallback, which
 * posts it on this plugin's event bus. onVideoChanged must run for a channel video before playback
 * completes, because nextVideoFetcher stays null until then.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Function;

import java.util.concurrent.Executor;

public final class LiveLinearVideoChannelPlugin extends BasePlugin {
  /**
   * Caller context attached to each next-video query built in onVideoChanged.
   */
  public static final CallerContext LOG_CALLER_CONTEXT =
      CallerContext.A09("LiveLinearVideoChannelPlugin");
  public Function nextVideoFetcher;
  public ScopedProvider2 injector;
  public APAProviderShape0S0000000 eventBusProvider;
  public APAProviderShape0S0000000 executorProvider;
  public PlayerStateChangeSubscriber stateSubscriber;

  public LiveLinearVideoChannelPlugin(final Context c) {
    super(c, null, 0);

    // The locator found from the view's context backs the injector and both providers created
    // below.
    final InjectorContext locator = ServiceLocator2.get(this.getContext());

    this.injector = new ScopedProvider2(5, locator);
    this.eventBusProvider = new APAProviderShape0S0000000(locator, 917);
    this.executorProvider = new APAProviderShape0S0000000(locator, 916);
    this.stateSubscriber = new PlayerStateChangeSubscriber(this);

    this.setAllowPluginReuse(false);
  }

  @Override
  public synchronized void onAttach() {
    this.addSubscriber(this.stateSubscriber);
  }

  @Override
  public synchronized void onVideoChanged(
      final RichVideoPlayerParams feedModel,
      final boolean z) {
    final String liveLinearVideoChannelId = feedModel.params.liveLinearVideoChannelId;

    // A video without a channel id leaves any earlier fetcher and registration as they were.
    if (null != liveLinearVideoChannelId) {
      final BroadcastTransitionCallback nextVideoCallback =
          new BroadcastTransitionCallback(this, liveLinearVideoChannelId);
      final APAProviderShape0S0000000 fetcherProvider = this.eventBusProvider;
      final CallerContext context = LOG_CALLER_CONTEXT;
      final QueryParams queryParams =
          new QueryParams(fetcherProvider, liveLinearVideoChannelId, context);
      final APAProviderShape0S0000000 queryHandlerProvider = this.executorProvider;
      final AuthMethod checkServer = AuthMethod.CHECK_SERVER_FOR_NEW_DATA;
      final QueryHandler queryHandler = new QueryHandler(queryHandlerProvider, checkServer);
      final ScopedProvider2 scopedProvider = this.injector;
      // bgExecutor runs the next-video-id step and the failure callback in NextVideoFetcher.
      // uiExecutor runs the step that hands the story to nextVideoCallback.
      final Executor bgExecutor =
          (Executor)ServiceLocator2.getInstance(1, 8268, scopedProvider);
      final Executor uiExecutor =
          (Executor)ServiceLocator2.getInstance(0, 8280, scopedProvider);
      final PluginChannelInfo channelEventHandler = new PluginChannelInfo(this, liveLinearVideoChannelId);
      final QuickPerformanceLogger perfLogger = (QuickPerformanceLogger)ServiceLocator2.getInstance(3, 8690, scopedProvider);

      // Replaces any earlier fetcher, so later playback completions query the channel of the most
      // recent video.
      this.nextVideoFetcher =
          new NextVideoFetcher(
              liveLinearVideoChannelId,
              perfLogger,
              queryParams,
              queryHandler,
              bgExecutor,
              nextVideoCallback,
              uiExecutor,
              channelEventHandler);

      // onAttach only adds the subscriber to the plugin. It is registered on the event bus here,
      // each time a channel video is set.
      super.eventBus.register(this.stateSubscriber);
    }
  }

  @Override
  public String getLogContextTag() {
    return "LiveLinearVideoChannelPlugin";
  }
}
