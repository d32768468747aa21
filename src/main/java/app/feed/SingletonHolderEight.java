/*
 * Analytics event sink subclass exposing a public static instance field that starts null.
 */
package app.feed;

public final class SingletonHolderEight extends AnalyticsEventSink {
  public SingletonHolderEight(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderEight() {}

  public static SingletonHolderEight instance = null;
}
