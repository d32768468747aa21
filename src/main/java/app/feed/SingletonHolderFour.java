/*
 * AnalyticsEventSink subclass, built with or without a logger, holding a static instance initially
 * null.
 */
package app.feed;

public final class SingletonHolderFour extends AnalyticsEventSink {
  public SingletonHolderFour(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderFour() {}

  public static SingletonHolderFour instance = null;
}
