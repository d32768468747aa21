/*
 * Holds a ComponentHolder4 created from the injector at construction.
 */
package app.feed;

public final class HolderWrapper {
  public final ComponentHolder4 wrapper;

  public HolderWrapper(InjectorContext injector) {
    wrapper = new ComponentHolder4(injector);
  }
}
