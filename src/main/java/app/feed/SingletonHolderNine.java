/*
 * Analytics event sink subclass with a lazily created shared instance: getInstance builds it from
 * the first logger passed and returns it thereafter.
 */
package app.feed;

public final class SingletonHolderNine extends AnalyticsEventSink {
  public SingletonHolderNine(AnalyticsLogger analyticsLogger) {
	super(analyticsLogger);
  }
  public SingletonHolderNine() {}

  public static SingletonHolderNine instance = null;

  public static SingletonHolderNine getInstance(AnalyticsLogger logger) {
    if (instance == null) {
      instance = new SingletonHolderNine(logger);
    }
    return instance;
  }
}
