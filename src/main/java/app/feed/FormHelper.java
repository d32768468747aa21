package app.feed;

import android.content.Context;


/** Reports a lead form's conversion events (the advertiser's event id with the form's values) into the form's funnel. */
public final class FormHelper {
    private static FormHelper instance;
    public final LeadGenLogger logger;

    public FormHelper(LeadGenLogger logger) {
        this.logger = logger;
    }

    public static synchronized FormHelper getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new FormHelper(LeadGenLogger.getInstance(injector));
        }
        return instance;
    }

    public void logEvent(String eventId, AnalyticsEvent event, Context context) {
        this.logger.logEvent("conversion:" + eventId, new EventParams(event.params));
    }
}
