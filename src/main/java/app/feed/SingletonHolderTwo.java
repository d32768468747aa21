/*
 * Analytics event sink subclass with a lazily created shared instance: getInstance builds it from
 * the first logger passed and returns it thereafter.
 */
package app.feed;

public final class SingletonHolderTwo extends AnalyticsEventSink {
  public SingletonHolderTwo(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderTwo() {}

  public static SingletonHolderTwo instance = null;

  public static SingletonHolderTwo getInstance(AnalyticsLogger logger) {
    if (instance == null) {
      instance = new SingletonHolderTwo(logger);
    }
    return instance;
  }
}
