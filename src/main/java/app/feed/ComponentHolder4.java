/*
 * Holds one ScopedProvider2 that is built with argument 1 from the given injector context.
 */
package app.feed;

public final class ComponentHolder4 {
  public ScopedProvider2 component;

  public ComponentHolder4(InjectorContext context) {
    this.component = new ScopedProvider2(1, context);
  }
}
