/*
 * Gives AnalyticsEventSink another final subclass holding a static sInstance slot; both
 * constructors simply defer to the parent.
 */
package app.feed;

public final class ComponentScopeInstanceThree extends AnalyticsEventSink {

  public static ComponentScopeInstanceThree sInstance;

  public ComponentScopeInstanceThree() {
    super();
  }

  public ComponentScopeInstanceThree(AnalyticsLogger5 logger) {
    super(logger);
  }
}
