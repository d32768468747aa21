/*
 * Before logout, posts an MqttPushTask built around the MqttPushManager to that manager's handler.
 * The step is wrapped in a trace section and performance marker 9699331, tagged with the manager's
 * class name. Code 2 ends the marker once post returns. An exception ends it with code 3 and is
 * then ignored or rethrown as LogoutExceptionHandler decides.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class MqttPushLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public MqttPushLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("MqttPushServiceManager.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((MqttPushManager) ServiceLocator2.lookup(24, 16521, this.handler.authListener)).getClass()));
    try {
      MqttPushManager mqttPushManager = (MqttPushManager) ServiceLocator2.lookup(24, 16521, this.handler.authListener);
      // The manager itself goes into MqttPushTask, and this task does nothing else with the
      // manager beyond this post call.
      mqttPushManager.handler.post(new MqttPushTask(mqttPushManager));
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
