/*
 * Hands out the app's analytics logger: every method here, whatever its name or declared type,
 * returns the single AnalyticsLoggerImpl instance.
 */
package com.facebook.analytics;

/** Provides the app's analytics logger to code that has an injector or a context. */
public final class AnalyticsClientModule {
  private AnalyticsClientModule() {}

  public static AnalyticsLoggerImpl A02(Object injector) {
    return AnalyticsLoggerImpl.getInstance();
  }

  public static AnalyticsLoggerImpl getAnalyticsLogger(Object injector) {
    return AnalyticsLoggerImpl.getInstance();
  }

  public static AnalyticsLoggerImpl provideAnalyticsLogger(Object injector) {
    return AnalyticsLoggerImpl.getInstance();
  }

  /**
   * Returns the same instance, seen through its DeprecatedAnalyticsLogger interface.
   */
  public static DeprecatedAnalyticsLogger getDeprecatedAnalyticsLogger(Object injector) {
    return AnalyticsLoggerImpl.getInstance();
  }

  public static AnalyticsLoggerImpl provideDeprecatedAnalyticsLogger(Object injector) {
    return AnalyticsLoggerImpl.getInstance();
  }
}
