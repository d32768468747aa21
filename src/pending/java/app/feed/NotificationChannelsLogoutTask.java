/*
 * Runs as a Callable before logout. It opens a trace section and starts performance marker
 * 9699331, tagged with the class name of the NotificationChannelsManager looked up from the
 * handler's authListener, then ends the marker with code 2. An exception in the try block ends the
 * marker with code 3, and LogoutExceptionHandler then drops or rethrows it. The trace is closed in
 * finally.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.notifications.channels.NotificationChannelsManager;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationChannelsLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public NotificationChannelsLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("NotificationChannelsManager.beforeLogout");
    // The id comes from the counter passed in. It must be the same value at markerStart and
    // markerEnd so the two calls pair up.
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((NotificationChannelsManager) ServiceLocator2.lookup(18, 24831, this.handler.authListener)).getClass()));
    try {
      this.logger.markerEnd(9699331, instanceId, (short) 2);
      return null;
    } catch (Exception e) {
      this.logger.markerEnd(9699331, instanceId, (short) 3);
      if (LogoutExceptionHandler.shouldIgnoreLogoutException(e)) {
        return null;
      }
      throw e;
    } finally {
      Tracer.endTrace();
    }
  }
}
