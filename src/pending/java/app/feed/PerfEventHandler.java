/*
 * Handler for performance logging events that has a name, filter match and duration, and is
 * invoked per event.
 */
package app.feed;

import com.facebook.quicklog.PerformanceLoggingEvent;

public interface PerfEventHandler {
  String getName();

  boolean matches(EventFilter filter);

  long getDuration();

  void handle(PerformanceLoggingEvent event);
}
