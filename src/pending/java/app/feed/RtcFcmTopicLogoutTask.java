/*
 * Before logout, unsubscribes from a Firebase Cloud Messaging topic named rtc_ followed by an MD5
 * hex string computed from a value in the subscriber's injector. Nothing is sent when
 * topicsEnabled is false or the hash is null. The name is checked against FirebaseMessaging's
 * topic pattern, and a mismatch throws IllegalArgumentException. Like other failures, that ends
 * marker 9699331 with code 3 and is ignored or rethrown as LogoutExceptionHandler decides.
 */
package app.feed;

import android.util.Log;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class RtcFcmTopicLogoutTask implements Callable {
  public final LogoutExceptionHandler handler;
  public final AtomicInteger counter;
  public final QuickPerformanceLogger logger;

  public RtcFcmTopicLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
    this.handler = logoutExceptionHandler;
    this.counter = atomicInteger;
    this.logger = quickPerformanceLogger;
  }

  @Override
  public final Object call() {
    Tracer.startTrace("RtcFcmTopicSubscriber.beforeLogout");
    int instanceId = this.counter.incrementAndGet();
    this.logger.markerStart(9699331, instanceId, "type", ClassNameUtil.nameOf(((RtcFcmTopicSubscriber) ServiceLocator2.lookup(26, 41782, this.handler.authListener)).getClass()));
    try {
      RtcFcmTopicSubscriber rtcFcmTopicSubscriber = (RtcFcmTopicSubscriber) ServiceLocator2.lookup(26, 41782, this.handler.authListener);
      if (rtcFcmTopicSubscriber.topicsEnabled) {
        // The lookup result with key 0 and 8855 is hashed by md5Hex. A null hash skips the whole
        // unsubscribe, and the marker still ends with code 2.
        String md5Hex = RtcFcmTopicSubscriber.md5Hex(rtcFcmTopicSubscriber, (String) ServiceLocator2.lookup(0, 8855, rtcFcmTopicSubscriber.injector));
        if (md5Hex != null) {
          FirebaseMessaging gmsFirebaseMessaging = FirebaseMessaging.getInstance();
          String topic = new StringBuilder("rtc_").append(md5Hex).toString();
          // A /topics/ prefix is 8 characters long, so substring(8) keeps only the bare topic name
          // after logging the warning.
          if (topic != null && topic.startsWith("/topics/")) {
            Log.w("FirebaseMessaging", "Format /topics/topic-name is deprecated. Only 'topic-name' should be used in unsubscribeFromTopic.");
            topic = topic.substring(8);
          }
          if (topic == null || !FirebaseMessaging.A02.matcher(topic).matches()) {
            // 78 is the combined length of the two fixed message parts, 20 plus 58 characters. For
            // a topic rtc_ab12 of length 8, the builder starts with capacity 86 and never has to
            // grow.
            int capacity = String.valueOf(topic).length() + 78;
            String message = new StringBuilder(capacity).append("Invalid topic name: ").append(topic).append(" does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}").toString();
            throw new IllegalArgumentException(message);
          }
          // "U!" marks an unsubscribe operation for the topic.
          gmsFirebaseMessaging.A00.A08(topic.length() != 0 ? "U!".concat(topic) : new String("U!"));
        }
      }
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
