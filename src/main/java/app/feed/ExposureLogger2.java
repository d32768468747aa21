package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Logs the exposures of promotion units (qp_exposure, view) through the analytics logger (8195). */
public final class ExposureLogger2 {
    public final ScopedProvider2 injector;
    public final String surface;

    public ExposureLogger2(InjectorContext injector, String surface) {
        this.injector = new ScopedProvider2(1, injector);
        this.surface = surface;
    }

    /** The event carries the model it reports on as its tracking data. */
    public static void addTrackingData(AnalyticsEvent4 event, GQLTypeModelWTreeShape1S0000000 trackingModel) {
        event.put("tracking", trackingModel);
    }

    public static void addCommonData(ExposureLogger2 logger, AnalyticsEvent4 event) {
        event.put("surface", logger.surface);
    }
}
