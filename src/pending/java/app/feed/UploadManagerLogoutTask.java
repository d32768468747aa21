/*
 * Before logout, hands an UploadManagerListener built on the UploadManager to the
 * ActionDispatcher3 obtained from the manager's mInjector, through execute. The step sits inside a
 * trace section and marker 9699331, tagged with the manager's class name. The marker ends with
 * code 2 once execute returns, or with code 3 on an exception, which LogoutExceptionHandler then
 * swallows or rethrows.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadManagerLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public UploadManagerLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("UploadManager.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((UploadManager) ServiceLocator2.lookup(21, 25138, this.handler.authListener)).getClass()));
    try {
      // The manager is looked up again with the key 21 and 25138 used for the markerStart class
      // name. A failure here is caught and ends the marker with code 3.
      UploadManager uploadManager = (UploadManager) ServiceLocator2.lookup(21, 25138, this.handler.authListener);
      ((ActionDispatcher3) ServiceLocator2.lookup(6, 8229, uploadManager.mInjector)).execute(new UploadManagerListener(uploadManager));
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
