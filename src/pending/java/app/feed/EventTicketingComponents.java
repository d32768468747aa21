/*
 * Gathers the objects the buy-tickets click listener resolves through, all built from one
 * injector: the scoped provider it gets the analytics helper from, the provider behind the trace
 * helper, the intent recorder and the ticket logger.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Holds the provider and loggers the buy-tickets listener reads. Only feedTypeProvider can be
 * reassigned.
 */
public final class EventTicketingComponents {
    public static volatile EventTicketingComponents instance;
    public ScopedProvider2 feedTypeProvider;
    public final APAProviderShape0S0000000 analyticsProvider;
    public final NavigationLogger feedLogger;
    public final EventsTicketLogger ticketLogger;

    public EventTicketingComponents(InjectorContext injector) {
        this.feedTypeProvider = new ScopedProvider2(1, injector);
        this.ticketLogger = new EventsTicketLogger(injector);
        this.analyticsProvider = new APAProviderShape0S0000000(injector, 132);
        // The intent recorder is given the application context obtained from the injector.
        this.feedLogger = new IntentRecorder(AppContextProvider.get(injector));
    }
}
