/*
 * Process-wide monitor of a full-screen video session, obtained through a pinned singleton holder
 * in getInstance. onExitFullScreen requires both playerConfig and enterTime to be non-null. In
 * that case it walks the pending events, reading the awake clock once for each, and then clears
 * both fields. An exit without those values is sent to the error reporter instead.
 */
package app.feed;

import java.util.Iterator;
import java.util.Set;

/** Logger for tracking the elapsed time for full screen video */
public final class FullScreenElapsedMonitor {
  public static SingletonHolder sInstance;

  public final Set pendingEvents;
  public final UptimeClock clock;
  public final ErrorReporter2 errorReporter;

  public PlayerConfig3 playerConfig;
  public Long enterTime;

  public final void onExitFullScreen() {

    // Clearing both fields at the end means a second exit in a row takes the error branch unless
    // they are set again in between.
    if (playerConfig != null && enterTime != null) {
      final Iterator iterator = pendingEvents.iterator();

      while (iterator.hasNext()) {
        iterator.next();
        clock.now();
      }

      playerConfig = null;
      enterTime = null;
      return;
    }

    errorReporter.report("FeedFullScreenVideoElapsedMonitor", "onExitFullScreen() is called before entering full screen");
  }

  public FullScreenElapsedMonitor(final InjectorContext injectorContext) {
    this.clock = ClockModule.getAwakeClock(injectorContext);
    this.errorReporter = ErrorReporterFactory.get(injectorContext);
    // Starts with an empty event set; playerConfig and enterTime start null.
    this.pendingEvents = ClassSetUtil.newSet();
  }

  /**
   * Under the class lock, the holder is obtained and pinned, and the monitor is built only when
   * pinAndLog returns true, using the holder's injector. The holder is unpinned on both the normal
   * path and the failure path, and any failure is rethrown.
   */
  public static final FullScreenElapsedMonitor getInstance(final InjectorContext injectorContext) {
    synchronized(FullScreenElapsedMonitor.class) {
      final SingletonHolder holder = sInstance = SingletonHolder.obtain(sInstance);
      final SingletonHolder pinnedHolder;
      final FullScreenElapsedMonitor fullScreenElapsedMonitor;
      try {
        if (holder.pinAndLog(injectorContext)) {
          final InjectorContext scopedContext = (InjectorContext)sInstance.getInjector();
          sInstance.A00 = new FullScreenElapsedMonitor(scopedContext);
        }
        pinnedHolder = sInstance;
        fullScreenElapsedMonitor = (FullScreenElapsedMonitor)pinnedHolder.A00;
      } catch (Throwable t) {
        sInstance.unpinAndLog();
        throw t;
      }
      pinnedHolder.unpinAndLog();
      return fullScreenElapsedMonitor;
    }
  }
}
