/*
 * Before logout, clears the QPL sampling configuration. It sets the QplConfigManager's
 * samplingConfig reference to null and deletes qpl_sampling_config.tmp from the app's qpl
 * directory. Both steps run inside a trace section and marker 9699331, tagged with the manager's
 * class name. The marker ends with code 2, or with code 3 when an exception occurs, which
 * LogoutExceptionHandler then ignores or rethrows.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class QplConfigLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public QplConfigLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("QPLConfigManager.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((QplConfigManager) ServiceLocator2.lookup(25, 8693, this.handler.authListener)).getClass()));
    try {
      QplConfigManager qplConfigManager = (QplConfigManager) ServiceLocator2.lookup(25, 8693, this.handler.authListener);
      qplConfigManager.samplingConfig.set(null);
      QplConfigHolder qplConfigHolder = (QplConfigHolder) qplConfigManager.configHolderProvider.get();
      // getDir with mode 0, which is Context.MODE_PRIVATE, creates the directory if needed.
      // File.delete returns false instead of throwing when the file is absent, and that result is
      // not checked, so a missing file still ends with code 2.
      new File(qplConfigHolder.context.getDir("qpl", 0), "qpl_sampling_config.tmp").delete();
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
