/*
 * Holds three objects built from one injector context at construction: a scoped provider, the
 * result of EventBusFactory.create kept as sessionHelper, and an EventsActionsLoggerImpl. Only
 * injector is non-final.
 */
package app.feed;

import com.facebook.events.logging.impl.EventsActionsLoggerImpl;

public final class EventsLoggerHolder {
   public ScopedProvider2 injector;
   public final com.facebook.events.logging.impl.EventsActionsLoggerImpl logger;

   public final LazyProvider2 sessionHelper;

   public EventsLoggerHolder(InjectorContext injectorContext) {
      ScopedProvider2 scopedProvider = new ScopedProvider2(1, injectorContext);
      this.injector = scopedProvider;
      this.sessionHelper = EventBusFactory.create(injectorContext);
      this.logger = new EventsActionsLoggerImpl(injectorContext);
   }
}
