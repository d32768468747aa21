/*
 * Gives AnalyticsEventSink a final subclass with a static sInstance slot; both constructors simply
 * defer to the parent.
 */
package app.feed;

public final class ComponentScopeInstanceTwo extends AnalyticsEventSink {

  public static ComponentScopeInstanceTwo sInstance;

  public ComponentScopeInstanceTwo() {
    super();
  }

  public ComponentScopeInstanceTwo(AnalyticsLogger5 logger) {
    super(logger);
  }
}
