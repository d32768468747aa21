/*
 * Builds a scoped provider and obtains a section cache provider, both from the same injector
 * context.
 */
package app.feed;

public final class SectionServices {

  public final LazyProvider2 sectionCache;
  public ScopedProvider2 injector;

  public SectionServices(InjectorContext injector) {
    this.injector = new ScopedProvider2(4, injector);
    this.sectionCache = Toaster2.get(injector);
  }

}
