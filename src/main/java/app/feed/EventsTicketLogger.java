/*
 * Keeps a scoped provider built from the injector, and offers a static factory for events logging
 * parameter builders.
 */
package app.feed;

import X.EventsLoggingParamsBuilder;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

public final class EventsTicketLogger {
    public ScopedProvider2 loggerScope;

    /**
     * Returns a new builder on each call, with mechanism SELF_SERVE_ADMIN, surface and ref
     * mechanism UNKNOWN, and the argument as event id.
     */
    public static EventsLoggingParamsBuilder newEventBuilder(String str) {
        EventsLoggingParamsBuilder paramsBuilder = new EventsLoggingParamsBuilder();
        paramsBuilder.setMechanism(GraphQLEventsLoggerActionMechanism.SELF_SERVE_ADMIN);
        paramsBuilder.setSurface(GraphQLEventsLoggerActionSurface.UNKNOWN);
        paramsBuilder.setRefMechanism(GraphQLEventsLoggerActionMechanism.UNKNOWN);
        paramsBuilder.setEventId(str);
        return paramsBuilder;
    }

    public EventsTicketLogger(InjectorContext injectorLike) {
        this.loggerScope = new ScopedProvider2(3, injectorLike);
    }
}
