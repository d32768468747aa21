package app.feed;

import com.facebook.inject.ContextScoped;

/**
 * The rich document's event bus (binding 33661, one per screen scope): its views, blocks, ads and fragments post
 * page, animation, configuration and ad events on it and subscribe by event class.
 */
@ContextScoped
public class AdsRequestDispatcher extends EventDispatcher4 {
  public static SingletonHolder instanceHolder;

  /** The bus of the injector's scope, made on first use. */
  public static AdsRequestDispatcher create(InjectorContext injector) {
    AdsRequestDispatcher dispatcher;
    synchronized (AdsRequestDispatcher.class) {
      instanceHolder = SingletonHolder.acquire(instanceHolder);
      try {
        if (instanceHolder.shouldCreate(injector)) {
          instanceHolder.getInjector();
          instanceHolder.A00 = new AdsRequestDispatcher();
        }
        dispatcher = (AdsRequestDispatcher) instanceHolder.A00;
      } finally {
        instanceHolder.release();
      }
    }
    return dispatcher;
  }

  public static AdsRequestDispatcher getInstance(InjectorContext injector) {
    return (AdsRequestDispatcher) ServiceLocator2.getService(0, 33661, injector);
  }
}
