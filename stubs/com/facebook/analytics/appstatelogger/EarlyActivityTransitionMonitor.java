// Stand-in for the maker's early activity-transition monitor, which hooks the framework's
// ActivityThread message handler (hidden API) to see activity launches before the app's own
// callbacks. Here it only remembers that it was started and with which options.
package com.facebook.analytics.appstatelogger;

public final class EarlyActivityTransitionMonitor {
  private static boolean started;
  private static boolean monitoring;
  private static boolean logging;

  private EarlyActivityTransitionMonitor() {}

  public static synchronized void start(boolean monitor, boolean log) {
    started = true;
    monitoring = monitor;
    logging = log;
  }

  public static synchronized boolean isStarted() {
    return started;
  }
}
