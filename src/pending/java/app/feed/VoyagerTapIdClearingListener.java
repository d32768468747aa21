/*
 * Listens to analytics events and removes the voyager_content_tap_id extra from the ads logger
 * whenever an event's parameter string contains voyager in any letter case. The event name and the
 * extra map are not consulted.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.LinkedHashMap;
import java.util.Map;

@ApplicationScoped
public final class VoyagerTapIdClearingListener implements AnalyticsListener {
    public static volatile VoyagerTapIdClearingListener instance;
    public final LinkedHashMap entries = new LinkedHashMap();

    public final AdsLogger2 analyticsLogger;
    public final EventDispatcher3 eventDispatcher;

    public VoyagerTapIdClearingListener(InjectorContext context) {
        this.analyticsLogger = AdsLogger2.getInstance(context);
        this.eventDispatcher = EventDispatcher3.getInstance(context);
    }

    @Override
    public final void onEvent(String eventName, String eventParams, Map additionalParams) {
        boolean containsVoyager = false;
        // A null parameter string never clears the tap id.
        if (eventParams != null) {
            // Lowercasing lets Voyager or VOYAGER match as well.
            String lowerCaseParams = eventParams.toLowerCase();
            if (lowerCaseParams.contains("voyager")) {
                containsVoyager = true;
            }
        }

        if (containsVoyager) {
            this.analyticsLogger.extras.remove("voyager_content_tap_id");
        }
    }
}
