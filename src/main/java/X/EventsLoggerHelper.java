package X;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

/**
 * Starts events actions for the events actions logger (binding 25861, read from injectionContext):
 * each is about one event, with no referring surface or mechanism unless the caller sets them.
 */
public final class EventsLoggerHelper {
    public final ScopedProvider2 injectionContext;

    public EventsLoggerHelper(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(1, injector);
    }

    public static EventsLoggingParamsBuilder newBuilder(String eventId) {
        EventsLoggingParamsBuilder builder = new EventsLoggingParamsBuilder();
        builder.eventId = eventId;
        builder.actionMechanism = GraphQLEventsLoggerActionMechanism.UNKNOWN;
        builder.refSurface = GraphQLEventsLoggerActionSurface.UNKNOWN;
        builder.refMechanism = GraphQLEventsLoggerActionMechanism.UNKNOWN;
        return builder;
    }
}
