/*
 * AnalyticsEventSink subclass, built with or without a logger, holding a static instance initially
 * null.
 */
package app.feed;

public final class SingletonHolderSeven extends AnalyticsEventSink {
  public SingletonHolderSeven(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderSeven() {}

  public static SingletonHolderSeven instance = null;
}
