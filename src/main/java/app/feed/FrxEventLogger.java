/*
 * Turns an FrxEvent into one analytics event named by the action, with the screen under "screen"
 * and then each param in the order it was put.
 */
package app.feed;

/** Logs FRX screen actions through the analytics logger. */
public class FrxEventLogger {
    private final AnalyticsLogger logger;

    public FrxEventLogger(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public void logEvent(String action, FrxEvent event) {
        AnalyticsEvent5 analytics = logger.createEvent(action);
        analytics.putString("screen", event.screen);
        for (java.util.Map.Entry<String, String> param : event.params.entrySet()) {
            analytics.putString(param.getKey(), param.getValue());
        }
        analytics.log();
    }
}
