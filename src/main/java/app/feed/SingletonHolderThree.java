/*
 * AnalyticsEventSink subclass exposing both constructors and a public static instance, null at
 * start.
 */
package app.feed;

public final class SingletonHolderThree extends AnalyticsEventSink {
  public SingletonHolderThree(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderThree() {}

  public static SingletonHolderThree instance = null;
}
