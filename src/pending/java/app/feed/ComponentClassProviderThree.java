/*
 * Supplies ColorValue as the component class through the ClassProvider interface.
 */
package app.feed;

public final class ComponentClassProviderThree extends ClassProviderBase implements ClassProvider {
  @Override
  public final Class getComponentClass() {
    return ColorValue.class;
  }
}
