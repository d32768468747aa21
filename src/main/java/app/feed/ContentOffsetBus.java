package app.feed;

import com.facebook.inject.ContextScoped;

/** A rich document's bus for its content's scroll offsets and data changes (binding 33660, one per screen scope). */
@ContextScoped
public class ContentOffsetBus extends EventDispatcher4 {
  public static SingletonHolder instanceHolder;

  public static ContentOffsetBus getInstance(InjectorContext injector) {
    ContentOffsetBus bus;
    synchronized (ContentOffsetBus.class) {
      instanceHolder = SingletonHolder.acquire(instanceHolder);
      try {
        if (instanceHolder.shouldCreate(injector)) {
          instanceHolder.getInjector();
          instanceHolder.A00 = new ContentOffsetBus();
        }
        bus = (ContentOffsetBus) instanceHolder.A00;
      } finally {
        instanceHolder.release();
      }
    }
    return bus;
  }
}
