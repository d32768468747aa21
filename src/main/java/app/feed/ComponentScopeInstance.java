/*
 * Gives AnalyticsEventSink a final subclass with a static sInstance slot; both constructors simply
 * defer to the parent.
 */
package app.feed;

public final class ComponentScopeInstance extends AnalyticsEventSink {

  public static ComponentScopeInstance sInstance;

  public ComponentScopeInstance() {
    super();
  }

  public ComponentScopeInstance(AnalyticsLogger5 logger) {
    super(logger);
  }
}
