package X;

import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsLogger6;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionType;

/**
 * Logs the movie checkout's screens ("movies_checkout" events of the analytics logger, binding
 * 8610): each carries its target, its action and the checkout's mechanism, step and booking;
 * mLogged tells whether the screen's view was logged.
 */
public final class CheckoutLogger {
    public final AnalyticsLogger6 mAnalyticsLogger;
    public boolean mLogged;

    public CheckoutLogger(InjectorContext injector) {
        this.mAnalyticsLogger = (AnalyticsLogger6) ServiceLocator2.getService(8610, injector);
    }

    /** The event to log, with the showtime's fields left to the caller; null when it is not sampled. */
    public static USLEBaseEvent buildEvent(CheckoutLogger logger, CheckoutLogParams params, GraphQLMoviesLoggerActionTarget target, GraphQLMoviesLoggerActionType type) {
        AnalyticsEvent5 event = logger.mAnalyticsLogger.newEvent("movies_checkout");
        USLEBaseEvent builder = new USLEBaseEvent(event);
        if (!builder.isSampled()) {
            return null;
        }
        builder.put("action_target", target);
        builder.put("action_type", type);
        builder.putString("mechanism", params.mMechanism);
        builder.putString("step", params.mStep);
        builder.putString("booking_id", params.mBookingId);
        return builder;
    }

    public void logResume(CheckoutLogParams params) {
        log(params, GraphQLMoviesLoggerActionTarget.NATIVE_CHECKOUT, GraphQLMoviesLoggerActionType.RESUME);
    }

    public void logPause(CheckoutLogParams params, GraphQLMoviesLoggerActionTarget target) {
        log(params, target, GraphQLMoviesLoggerActionType.PAUSE);
    }

    private void log(CheckoutLogParams params, GraphQLMoviesLoggerActionTarget target, GraphQLMoviesLoggerActionType type) {
        USLEBaseEvent event = buildEvent(this, params, target, type);
        if (event != null) {
            event.setString(params.mTheaterId, USLEBaseEvent.THEATER_ID);
            event.setString(params.mTheaterCity, USLEBaseEvent.THEATER_CITY);
            event.setString(params.mShowtimeId, USLEBaseEvent.SHOWTIME_ID);
            event.log();
        }
    }
}
