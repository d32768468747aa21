/*
 * Subclass of AnalyticsEventSink with optional logger constructor and a static instance starting
 * null.
 */
package app.feed;

public final class SingletonHolderTen extends AnalyticsEventSink {
  public SingletonHolderTen(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderTen() {}

  public static SingletonHolderTen instance = null;
}
