/*
 * Keeps one TicketLogger for the process. getInstance creates it lazily from the application
 * injector, and logEvent records a step of a purchase when the event is sampled.
 */
package X;

import app.feed.AnalyticsLogger6;
import app.feed.InjectorContext;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/** Logs the steps of an event's ticket purchase (event_ticketing, with the event and the step). */
public final class TicketLogger {
    /**
     * volatile lets the double-checked creation in getInstance hand a fully built logger to other
     * threads.
     */
    public static volatile TicketLogger instance;
    public final AnalyticsLogger6 analyticsClient;

    public TicketLogger(InjectorContext injector) {
        this.analyticsClient = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    public static TicketLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (TicketLogger.class) {
                if (instance == null) {
                    // Built from the application injector, not the injector of whichever caller
                    // arrives first.
                    instance = new TicketLogger(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public void logEvent(EventBuyTicketsModel model, String event) {
        USLEBaseShape0S0000000 builder = new USLEBaseShape0S0000000(analyticsClient.createEvent("event_ticketing"));
        // An event that is not sampled is dropped before any field is set. A sampled one gets the
        // model's event id and the step name, then is logged.
        if (builder.isSampled()) {
            builder.withString(model.eventId, 140).withString(event, 139).log();
        }
    }
}
