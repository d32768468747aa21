/*
 * Before logout, flushes any outstanding page notification preference sync on the
 * PageNotificationPrefsSync service. It holds that service's monitor, so other code synchronized
 * on it cannot change scheduledSync or pendingSync during the flush. A scheduled sync that can
 * still be cancelled is replaced by an immediate runSync, a pending one is waited on, and flushing
 * stays true in between. All of it runs inside a trace section and marker 9699331, which ends with
 * code 2, or with code 3 on an exception.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PageNotificationPrefsLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public PageNotificationPrefsLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("PageGlobalNotificationPrefsSynchronizer.onBeforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((PageNotificationPrefsSync) ServiceLocator2.lookup(16, 32839, this.handler.authListener)).getClass()));
    try {
      PageNotificationPrefsSync pageNotificationPrefsSync = (PageNotificationPrefsSync) ServiceLocator2.lookup(16, 32839, this.handler.authListener);
      synchronized (pageNotificationPrefsSync) {
        if (pageNotificationPrefsSync.scheduledSync != null || pageNotificationPrefsSync.pendingSync != null) {
          pageNotificationPrefsSync.flushing = true;
          // Example: with scheduledSync set and pendingSync null, a true result from cancel(false)
          // runs the sync now through runSync. A false result skips that call, and only an
          // existing pendingSync is waited on.
          if (pageNotificationPrefsSync.scheduledSync != null && pageNotificationPrefsSync.scheduledSync.cancel(false) && pageNotificationPrefsSync.pendingSync == null) {
            pageNotificationPrefsSync.runSync();
          }
          if (pageNotificationPrefsSync.pendingSync != null) {
            try {
              // get blocks until the pending sync completes. ExecutionException or
              // InterruptedException is discarded, so flushing is still reset and the marker ends
              // with code 2.
              pageNotificationPrefsSync.pendingSync.get();
            } catch (ExecutionException | InterruptedException e) {
            }
          }
          pageNotificationPrefsSync.flushing = false;
        }
      }
      this.logger.markerEnd(9699331, instanceId, (short) 2);
      return null;
    } catch (Exception e2) {
      this.logger.markerEnd(9699331, instanceId, (short) 3);
      if (LogoutExceptionHandler.shouldIgnoreLogoutException(e2)) {
        return null;
      }
      throw e2;
    } finally {
      Tracer.endTrace();
    }
  }
}
