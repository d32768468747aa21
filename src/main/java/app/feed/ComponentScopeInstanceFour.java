/*
 * Gives AnalyticsEventSink a final subclass with a static sInstance slot; both constructors simply
 * defer to the parent.
 */
package app.feed;

public final class ComponentScopeInstanceFour extends AnalyticsEventSink {

  public static ComponentScopeInstanceFour sInstance;

  public ComponentScopeInstanceFour() {
    super();
  }

  public ComponentScopeInstanceFour(AnalyticsLogger5 logger) {
    super(logger);
  }
}
