package app.feed;

/** Logs the clicks on upsell headers (binding 33217), with the upsell's tracking id and surface. */
public final class UpsellLogger {
    private final InjectorContext injector;

    public UpsellLogger(InjectorContext injector) {
        this.injector = injector;
    }

    public void logClick(String action, String trackingId, String surface) {
        AnalyticsEventBuilder event = new AnalyticsEventBuilder(
                ((AnalyticsLogger6) ServiceLocator2.getService(8610, injector)).newEvent("upsell_header_click"));
        if (event.isSampled()) {
            event.putString("action", action);
            event.putString("tracking_id", trackingId);
            event.putString("surface", surface);
            event.log();
        }
    }
}
