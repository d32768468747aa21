package app.feed;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;

/** Provides the app's performance (QPL) logger to code that has an injector or a context. */
public final class PerformanceLoggerFactory {
  private PerformanceLoggerFactory() {}

  public static QuickPerformanceLoggerImpl get(Object injector) {
    return QuickPerformanceLoggerImpl.getInstance();
  }

  public static QuickPerformanceLoggerImpl getInstance(Object injector) {
    return QuickPerformanceLoggerImpl.getInstance();
  }

  public static QuickPerformanceLoggerImpl create(Object injector) {
    return QuickPerformanceLoggerImpl.getInstance();
  }

  public static QuickPerformanceLoggerImpl getLogger(Object injector) {
    return QuickPerformanceLoggerImpl.getInstance();
  }
}
