/*
 * Analytics event sink subclass exposing a public static instance field that starts null.
 */
package app.feed;

public final class SingletonHolderOne extends AnalyticsEventSink {
  public SingletonHolderOne(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderOne() {}

  public static SingletonHolderOne instance = null;
}
