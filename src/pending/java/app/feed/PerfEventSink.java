package app.feed;

import com.facebook.quicklog.PerformanceLoggingEvent;

/**
 * Listener for performance logging events that exposes a label, timestamp, class pair, filter
 * match and payload, keeps a settable opaque state, and is called when an event ends.
 */
public interface PerfEventSink {
  String getLabel();

  long getTimestamp();

  Class getSourceClass();

  Class getTargetClass();

  boolean matches(EventFilter filter);

  Object getPayload();

  Object getState();

  void setState(Object state);

  void onEventEnd(PerformanceLoggingEvent event, Object timestamp, Object payload);
}
