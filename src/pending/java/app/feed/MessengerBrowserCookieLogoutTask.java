/*
 * Before logout, copies the current contents of the CookieAuthComponent's cookieStore into that
 * component's savedCookies field. This runs under a trace section and performance marker 9699331,
 * tagged with the component's class name. The marker ends with code 2 on success or 3 on an
 * exception, and LogoutExceptionHandler then decides whether to ignore or rethrow it.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessengerBrowserCookieLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public MessengerBrowserCookieLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("MessengerInAppBrowserSessionCookieAuthComponent.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((CookieAuthComponent) ServiceLocator2.lookup(13, 24772, this.handler.authListener)).getClass()));
    try {
      CookieAuthComponent cookieAuthComponent = (CookieAuthComponent) ServiceLocator2.lookup(13, 24772, this.handler.authListener);
      // The value returned by read replaces any earlier savedCookies. This task only reads the
      // store and does not write to it.
      cookieAuthComponent.savedCookies = cookieAuthComponent.cookieStore.read();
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
