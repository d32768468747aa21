/*
 * Supplies ProvidedComponent as the component class through the ClassProvider interface.
 */
package app.feed;

public final class ComponentClassProviderOne extends ClassProviderBase implements ClassProvider {
  @Override
  public final Class getComponentClass() {
    return ProvidedComponent.class;
  }
}
