/*
 * Analytics event sink subclass with both constructors and a static instance field starting null.
 */
package app.feed;

public final class SingletonHolderSix extends AnalyticsEventSink {
  public SingletonHolderSix(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderSix() {}

  public static SingletonHolderSix instance = null;
}
