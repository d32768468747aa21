package app.feed;

import java.util.Map;

/** Logs the location opt-in flow's events to the app's analytics, tagged with the location settings module. */
public final class EventLogger6 {
    public final ScopedProvider2 injector;

    public EventLogger6(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    public void logEvent(String eventName, Map extras) {
        AnalyticsEvent2 event = ((AnalyticsEventBuilderFactory) ServiceLocator2.get(0, 10, injector))
                .create(AnalyticsEvent.create(null, eventName, AnalyticsEventType.CLIENT_EVENT, true));
        if (!event.isSampled()) {
            return;
        }
        event.putString("pigeon_reserved_keyword_module", "location_settings");
        if (extras != null) {
            event.addExtras(extras);
        }
        event.log();
    }
}
