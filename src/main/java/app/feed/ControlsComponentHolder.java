package app.feed;

/**
 * Holds a scoped provider created from the given injector context
 */
public final class ControlsComponentHolder {

  public ScopedProvider2 mInjector;

  public ControlsComponentHolder(InjectorContext context) {
    // The provider is created once, at construction, from the given context.
    this.mInjector = new ScopedProvider2(0, context);
  }

}
