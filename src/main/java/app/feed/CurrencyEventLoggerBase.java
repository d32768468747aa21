package app.feed;

import java.util.Map;

/** Logs the currency screen's events with the screen's logging params. */
public abstract class CurrencyEventLoggerBase {
    public abstract void log(String eventName, Map params);

    public void logEvent(String eventName, Map params) {
        log(eventName, params);
    }
}
