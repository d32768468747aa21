/*
 * Supplies GradientColors as the component class through the ClassProvider interface.
 */
package app.feed;

public final class ComponentClassProviderTwo extends ClassProviderBase implements ClassProvider {
  @Override
  public final Class getComponentClass() {
    return GradientColors.class;
  }
}
