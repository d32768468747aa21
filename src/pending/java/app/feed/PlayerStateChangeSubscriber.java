/*
 * Turns player events into next-video work for the live linear channel plugin. A completed
 * playback starts a fetch that uses the event's message as the current video id. The start of
 * playback ends the performance marker, and an error schedules the marker to end one second later.
 * Any other origin is ignored.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Optional;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlayerStateChangeSubscriber extends EventSubscriber2 {

  public final LiveLinearVideoChannelPlugin plugin;

  public PlayerStateChangeSubscriber(
      final LiveLinearVideoChannelPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public Class getEventType() {
    return PlayerEvent.class;
  }

  @Override
  public void handleEvent(final Event event) {
    final PlayerOrigin originAndMessage = ((PlayerEvent)event).source;
    switch (originAndMessage) {
      case PLAYBACK_COMPLETE:
        // A null message becomes an absent Optional, which the fetcher accepts and queries without
        // a current_video_id.
        final Optional message =
            Optional.fromNullable(((PlayerEvent)event).message);
        // Requires onVideoChanged to have built nextVideoFetcher for a channel video first; the
        // returned future is not kept.
        plugin.nextVideoFetcher.apply(message);
        break;
      case PLAYING:
        final QuickPerformanceLogger markerLogger =
            (QuickPerformanceLogger)ServiceLocator2.getInstance(3, 8690, plugin.injector);

        markerLogger.markerEnd(
            33554433,
            (short)2);
        break;
      case ERROR:
        // The marker is ended one second later, stamped with the time of the error.
        final long markerStartTime =
            ((UptimeClock)ServiceLocator2.getInstance(2, 27, plugin.injector)).now();

        final ScheduledExecutorService scheduledExecutor =
            (ScheduledExecutorService)ServiceLocator2.getInstance(4, 8263, plugin.injector);

        final PlaybackErrorMarkerRunnable runnable =
            new PlaybackErrorMarkerRunnable(this, markerStartTime);
        final long quickLogDelay = 1L;
        final TimeUnit logDelayUnit = TimeUnit.SECONDS;
        scheduledExecutor.schedule(runnable, quickLogDelay, logDelayUnit);
        break;
      default:
        break;
    }
    return;
  }
}
