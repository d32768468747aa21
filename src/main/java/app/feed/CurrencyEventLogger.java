/*
 * Sends each currency-screen event through the shared analytics logger and tags it with the module
 * "fbpay". The params map is flattened into the event: session data spreads into three fields, a
 * throwable becomes an error message, and any other value is stored under its own key.
 */
package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.fbpay.logging.FBPayLoggerData;

import java.util.Map;

/** The FB Pay currency screen's logger (binding 25997): each event with the FB Pay session's data. */
public final class CurrencyEventLogger extends CurrencyEventLoggerBase {
    private final AnalyticsLogger6 logger;

    public CurrencyEventLogger(InjectorContext injector) {
        this.logger = AnalyticsLoggerImpl.getInstance();
    }

    @Override
    public void log(String eventName, Map params) {
        AnalyticsEvent5 event = logger.obtainEvent(eventName);
        // When the event is not loggable, nothing is written and nothing is sent.
        if (!event.isLoggable()) {
            return;
        }
        event.putString("pigeon_reserved_keyword_module", "fbpay");
        for (Object entry : params.entrySet()) {
            Map.Entry<?, ?> param = (Map.Entry<?, ?>) entry;
            Object value = param.getValue();
            if (value instanceof FBPayLoggerData) {
                FBPayLoggerData data = (FBPayLoggerData) value;
                // The key of this entry is dropped. If two entries hold session data, the one
                // iterated later overwrites the three fields.
                event.putString("session_id", data.sessionId);
                event.putString("product", data.product);
                event.putString("entry_point", data.entryPoint);
            } else if (value instanceof Throwable) {
                // String.valueOf turns a null message into the text "null".
                event.putString("error_message", String.valueOf(((Throwable) value).getMessage()));
            } else {
                event.put(String.valueOf(param.getKey()), value);
            }
        }
        event.log();
    }
}
