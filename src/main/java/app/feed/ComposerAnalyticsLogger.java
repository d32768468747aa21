/*
 * Sends composer analytics events. The constructor wraps the injector in a scoped provider and
 * resolves an analytics logger and an awake clock from it, and now() reads that clock. logEvent
 * creates a client event, turns it into a loggable event through a builder factory found by
 * service lookup, and drops it unless it is sampled. A sampled event is tagged with the composer
 * module key, gets any extra params, and is then logged.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

import java.util.Map;

/** Concrete analytics sink which logs events via an analytics logger. */
public final class ComposerAnalyticsLogger implements AnalyticsEventSink2 {
  public final AnalyticsLoggerImpl analyticsLogger;
  public final UptimeClock clock;
  public ScopedProvider2 injector;

  public ComposerAnalyticsLogger(InjectorContext injector) {
    this.injector = new ScopedProvider2(2,injector);
    analyticsLogger = AnalyticsClientModule.A02(injector);
    clock = ClockModule.getAwakeClock(injector);
  }
  @Override
  public long now() {
    return clock.now();
  }

  @Override
  public void logEvent(final String eventName,final Map uiParamsMap) {
    AnalyticsEvent event = AnalyticsEvent.create(
        null,eventName,
        AnalyticsEventType.CLIENT_EVENT,
        true);
    AnalyticsEvent2 analyticsEvent = ((AnalyticsEventBuilderFactory) ServiceLocator2.get(0, 10, injector)).create(event);
    // Unsampled events return here, so no module tag or extras are added and nothing is logged.
    if (!analyticsEvent.isSampled()) {
      return;
    }
    analyticsEvent.putString("pigeon_reserved_keyword_module", "composer");

    // A null map is allowed; the event is then logged with only the module tag.
    if (uiParamsMap != null) {
      analyticsEvent.addExtras(uiParamsMap);
    }
    analyticsEvent.log();
  }
}
