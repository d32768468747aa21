/*
 * Before logout, deletes all downloaded videos through the DownloadManager reached from the
 * DownloadManagerAuthComponent's componentProvider, passing Constants.LOGOUT. The work sits inside
 * a trace section and performance marker 9699331, named after the component's class. A
 * TimeoutException from the deletion is only logged and still counts as success. Any other
 * exception ends the marker with code 3 and is then ignored or rethrown as LogoutExceptionHandler
 * decides.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.downloadmanager.DownloadManager;
import com.facebook.video.downloadmanager.DownloadManagerAuthComponent;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadManagerLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public DownloadManagerLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("DownloadManagerAuthComponent.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((DownloadManagerAuthComponent) ServiceLocator2.lookup(29, 33411, this.handler.authListener)).getClass()));
    try {
      DownloadManagerAuthComponent downloadManagerAuthComponent = (DownloadManagerAuthComponent) ServiceLocator2.lookup(29, 33411, this.handler.authListener);
      try {
        // Keeps the TimeoutException handler reachable for the compiler.
        if (false) {
          throw (TimeoutException) null;
        }
        ((DownloadManager) ServiceLocator2.lookup(0, 33412, downloadManagerAuthComponent.componentProvider)).deleteAllVideos(Constants.LOGOUT);
      } catch (TimeoutException e) {
        // Logging instead of rethrowing lets control fall through to markerEnd with code 2, so a
        // timed-out deletion does not mark this task as failed.
        Logger2.logException("com.facebook.video.downloadmanager.DownloadManagerAuthComponent", e, "Exception removing offline videos on logout.");
      }
      this.logger.markerEnd(9699331, instanceId, (short) 2);
      return null;
    } catch (Exception e2) {
      // Catches any exception other than the inner TimeoutException, including one thrown by the
      // component lookup.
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
