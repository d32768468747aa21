/*
 * Registers every EventSubscriber from a lazily provided set with the event bus that subscriber
 * carries, during init. Building the set is traced in its own nested section, so its cost is kept
 * apart from the registration loop.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.ApplicationScoped;

import java.util.Set;

@ApplicationScoped
public final class EventBusSubscriberInitializer implements IdleCallback {
  public static volatile EventBusSubscriberInitializer sInstance;
  public final LazyProvider2<Set<EventSubscriber<?>>> mSubscribersProvider;

  public EventBusSubscriberInitializer(LazyProvider2<Set<EventSubscriber<?>>> lazyProvider) {
    this.mSubscribersProvider = lazyProvider;
  }

  @Override
  public void init() {
    Tracer.A02("INeedInitForEventBusRegister-RegisterEventBusSubscribers");
    try {
      Tracer.A02("INeedInitForEventBusRegister-RegisterEventBusSubscribers#construct");
      Set<EventSubscriber<?>> eventSubscribers;
      try {
        eventSubscribers = this.mSubscribersProvider.get();
      } finally {
        Tracer.A01();
      }
      // Each subscriber supplies its own eventBus field, so subscribers in one set may register on
      // different buses.
      for (EventSubscriber<?> eventSubscriber : eventSubscribers) {
        eventSubscriber.eventBus.register(eventSubscriber);
      }
    } finally {
      Tracer.A01();
    }
  }

  @Override
  public String getName() {
    return "INeedInitForEventBusRegister";
  }
}
