package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs how the viewer meets the groups tab's units: each unit's impression and each click on it
 * (a card, a category, "see all"), by the unit's tracking code or session and its type or
 * surface. Bound as 41801.
 */
public final class GroupInfoCardHandler {

    public final AnalyticsLogger6 analyticsLogger;

    public GroupInfoCardHandler(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /** A unit came into view. */
    public void logImpression(String trackingCode, String unitType) {
        log("groups_tab_unit_impression", trackingCode, unitType);
    }

    /** The viewer acted on a unit. */
    public void logInteraction(String trackingCode, String unitType) {
        log("groups_tab_unit_click", trackingCode, unitType);
    }

    public void handleImpression(String trackingCode, String unitType) {
        logImpression(trackingCode, unitType);
    }

    public void onUnitImpression(String trackingCode, String unitType) {
        logImpression(trackingCode, unitType);
    }

    public void recordWithName(String trackingCode, String unitType) {
        logImpression(trackingCode, unitType);
    }

    public void handleClick(String trackingCode, String unitType) {
        logInteraction(trackingCode, unitType);
    }

    public void logEvent(String trackingCode, String unitType) {
        logInteraction(trackingCode, unitType);
    }

    public void record(String trackingCode, String unitType) {
        logInteraction(trackingCode, unitType);
    }

    public void onSeeAllClicked(String trackingCode, String unitType) {
        logInteraction(trackingCode, unitType);
    }

    private void log(String name, String trackingCode, String unitType) {
        AnalyticsEvent5 event = analyticsLogger.createEvent(name);
        if (event.isSampled()) {
            event.putString("tracking_code", trackingCode);
            event.putString("unit_type", unitType);
            event.log();
        }
    }
}
