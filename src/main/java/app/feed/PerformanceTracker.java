/*
 * Holds the application-wide feed startup markers. The constructor gives both the feed and the
 * secondary feed marker an always-on sample rate of 1. endStartupMarkers ends them with action
 * 477, touching the secondary marker only while secondaryMarkerActive is set.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

@ApplicationScoped
public final class PerformanceTracker {
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully built instance.
   */
  public static volatile PerformanceTracker instance;
  // Whether the secondary feed marker is running and still has to be ended.
  public boolean secondaryMarkerActive;
  public ScopedProvider2 provider;

  public PerformanceTracker(InjectorContext p) {
    this.secondaryMarkerActive = false;
    this.provider = new ScopedProvider2(1, p);
    ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, this.provider)).setAlwaysOnSampleRate(StartupLogger.FEED_MARKER, 1);
    ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, this.provider)).setAlwaysOnSampleRate(StartupLogger.SECONDARY_FEED_MARKER, 1);
  }

  public static final PerformanceTracker getInstance(InjectorContext p) {
    if (instance == null) {
      synchronized (PerformanceTracker.class) {
        InitGuard q = InitGuard.acquire(instance, p);
        // When acquire returns null, nothing is built here and the field is returned as it is,
        // which may still be null.
        if (q != null) {
          try {
            instance = new PerformanceTracker(p.getApplicationInjector());
          } finally {
            q.release();
          }
        }
      }
    }
    return instance;
  }

  public final void endStartupMarkers() {
    ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, this.provider)).markerEnd(StartupLogger.FEED_MARKER, (short)477);
    if (this.secondaryMarkerActive) {
      ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, this.provider)).markerEnd(StartupLogger.SECONDARY_FEED_MARKER, (short)477);
      // Cleared so that a later call ends only the main marker.
      this.secondaryMarkerActive = false;
    }
  }
}
