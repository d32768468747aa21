/*
 * Subclass of AnalyticsEventSink, constructible with or without a logger, with a null-initialized
 * static instance.
 */
package app.feed;

public final class SingletonHolderEleven extends AnalyticsEventSink {
  public SingletonHolderEleven(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderEleven() {}

  public static SingletonHolderEleven instance = null;
}
