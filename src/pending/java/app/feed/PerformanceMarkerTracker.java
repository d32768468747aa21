/*
 * Combines a QuickPerformanceLogger and an UptimeClock under the PerfLogger2 and Marker
 * interfaces, with two AtomicInteger ids that start at -1.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

public final class PerformanceMarkerTracker implements PerfLogger2, Marker {

  public final AtomicInteger lastStartId =
    new AtomicInteger(-1);

  public final AtomicInteger lastEndId = new AtomicInteger(-1);

  public final QuickPerformanceLogger performanceLogger;

  public final UptimeClock markerConfig;

  public PerformanceMarkerTracker(QuickPerformanceLogger performanceLogger, UptimeClock markerConfig) {
    this.performanceLogger = performanceLogger;
    this.markerConfig = markerConfig;
  }

  /**
   * Every annotate, addPoint and addListener call returns at once without touching the logger or
   * the ids.
   */
  @Override
  public final void annotateInt(final String key, final int value) {
  }

  @Override
  public final void annotateString(final String key, final String value) {
  }

  @Override
  public final void annotateLong(final String key, final long value) {
  }

  @Override
  public final void addPoint(final String point) {
  }

  @Override
  public final void addListener(final PerfListener listener) {
  }
}
