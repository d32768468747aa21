package app.feed;

/** Makes the analytics events of the new-user flows (NUX). */
public final class NuxEventFactory {
    private NuxEventFactory() {}

    /** A flow of the given module was entered. */
    public static AnalyticsEvent5 createNuxInitiatedEvent(Object module) {
        return new AnalyticsEvent5("nux_initiated", true, null).put("nux_module", module);
    }
}
