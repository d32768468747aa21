/*
 * Pairs a QuickPerformanceLogger with a PlayerOrigin under the Marker interface, storing both
 * exactly as passed and never reassigning them.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerformanceMarkerBinding implements Marker {

  public final PlayerOrigin markerFactory;
  public final QuickPerformanceLogger performanceLogger;

    public PerformanceMarkerBinding(QuickPerformanceLogger performanceLogger, PlayerOrigin markerFactory) {
        this.performanceLogger = performanceLogger;
        this.markerFactory = markerFactory;
    }
}
