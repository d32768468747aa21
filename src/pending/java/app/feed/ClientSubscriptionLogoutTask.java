/*
 * Before logout, looks up the ClientSubscriptionAutoSubscriber from the handler's authListener and
 * calls its handleBeforeLogout. The call is wrapped in a trace section and in performance marker
 * 9699331, named after the subscriber's class. The marker ends with code 2 after the call returns,
 * or with code 3 if it throws. The exception is then swallowed when shouldIgnoreLogoutException
 * accepts it and rethrown otherwise, and finally closes the trace.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.push.mqtt.service.ClientSubscriptionAutoSubscriber;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClientSubscriptionLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public ClientSubscriptionLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("ClientSubscriptionAutoSubscriber.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((ClientSubscriptionAutoSubscriber) ServiceLocator2.lookup(23, 16524, this.handler.authListener)).getClass()));
    // The try body looks the subscriber up again with the same key, 23 and 16524, used for
    // markerStart. A failure in that second lookup is caught and ends the marker with code 3.
    try {
      ((ClientSubscriptionAutoSubscriber) ServiceLocator2.lookup(23, 16524, this.handler.authListener)).handleBeforeLogout();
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
