/*
 * Analytics event sink subclass with both constructors and a static instance field starting null.
 */
package app.feed;

public final class SingletonHolderFive extends AnalyticsEventSink {
  public SingletonHolderFive(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderFive() {}

  public static SingletonHolderFive instance = null;
}
