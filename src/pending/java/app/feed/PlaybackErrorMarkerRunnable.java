/*
 * Ends the shared next-video performance marker, passing the time the subscriber captured when it
 * saw the playback error. PlayerStateChangeSubscriber schedules it to run one second after that
 * error.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PlaybackErrorMarkerRunnable implements Runnable {

  public final PlayerStateChangeSubscriber subscriber;
  public final long startTime;

  public PlaybackErrorMarkerRunnable(
      final PlayerStateChangeSubscriber subscriber,
      final long startTime) {
    this.subscriber = subscriber;
    this.startTime = startTime;
  }

  @Override
  public void run() {
    final QuickPerformanceLogger markerLogger = (QuickPerformanceLogger)ServiceLocator2.getInstance(
        3,
        8690,
        this.subscriber.plugin.injector);

    markerLogger.markerEnd(
        33554433,
        (short)3,
        this.startTime);
  }
}
