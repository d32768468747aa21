package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Logs the transliteration screen's events, and the suggestions taken or turned down, to analytics. */
public final class TransliterationLogger {
    public final AnalyticsLogger analytics;

    public TransliterationLogger(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    public static TransliterationLogger create(InjectorContext injector) {
        return new TransliterationLogger((AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, injector));
    }

    public static void logEvent(TransliterationLogger logger, String event, Map<String, String> params) {
        AnalyticsEvent5 analyticsEvent = logger.analytics.obtainEvent(event);
        for (Map.Entry<String, String> param : params.entrySet()) {
            analyticsEvent.put(param.getKey(), param.getValue());
        }
        logger.analytics.logEvent(analyticsEvent);
    }

    public static void log(TransliterationLogger logger, String event, Map<String, String> params) {
        logEvent(logger, event, params);
    }

    private void logChoice(String event, String typed, String chosen, int index, int version) {
        Map<String, String> params = new HashMap<>();
        params.put("previous", typed);
        params.put("predicted", chosen);
        params.put("index", String.valueOf(index));
        params.put("version", String.valueOf(version));
        logEvent(this, event, params);
    }

    /** The default suggestion was tapped. */
    public void logAccepted(String typed, String chosen, int index, int version) {
        logChoice("transliteration_accepted", typed, chosen, index, version);
    }

    /** Another suggestion than the default was tapped. */
    public void logRejected(String typed, String chosen, int index, int version) {
        logChoice("transliteration_rejected", typed, chosen, index, version);
    }

    /** A finished Latin word was replaced by its transliteration. */
    public void logDictionary(String typed, String chosen, int index, int version) {
        logChoice("transliteration_dictionary", typed, chosen, index, version);
    }

    /** A finished word was replaced by the predictor's suggestion. */
    public void logPredictor(String typed, String chosen, int index, int version) {
        logChoice("transliteration_predictor", typed, chosen, index, version);
    }
}
