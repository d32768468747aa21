/*
 * Builds and sends "showreel_native_error" analytics events. logErrorWithExtra serializes the
 * session id and an int into a DefaultErrorExtra JSON string, then delegates to logErrorWithJson.
 * That method fills the source, name, message, type, callback name, identifiers and extra JSON,
 * and sends the event. Fields are filled only when the check on the new event passes. A null
 * identifiers object logs null for the session, ad, video and tracking ids. A present object with
 * a missing id logs the string "null" instead.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;
import com.facebook.showreelnative.components.ShowreelNativeComponentUtils$DefaultErrorExtra;

public final class ShowreelErrorLogger {
    public final GatekeeperStore3 logger;

    public ShowreelErrorLogger(InjectorContext injectorLike) {
        this.logger = ContextHelperFactory.getForContext(injectorLike);
    }

    public static void logErrorWithExtra(AnalyticsLogger6 analyticsLogger, String source, String errorName, String message, String errorType, CallbackHolder callbackHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers, int i) {
        String extraJson = null;
        try {
            JsonSerializer3 serializer = DebugInfoFormatter.getSerializer();
            String sessionId;
            if (showreelNativeLoggingIdentifiers != null) {
                sessionId = showreelNativeLoggingIdentifiers.sessionId;
                // A missing session id is logged as the literal "null".
                if (sessionId == null) {
                    sessionId = "null";
                }
            } else {
                // With no identifiers the session id stays a real null, unlike the "null" string
                // used when only the id is missing.
                sessionId = null;
            }
            extraJson = serializer.serialize(new ShowreelNativeComponentUtils$DefaultErrorExtra(sessionId, i));
        } catch (JsonSerializationException e) {
            Logger2.error("ShowreelNativeComponentUtils", "Serialize DefaultErrorExtra to json failed", e);
        }
        logErrorWithJson(analyticsLogger, source, errorName, message, errorType, callbackHolder, showreelNativeLoggingIdentifiers, extraJson);
    }

    public static void logErrorWithJson(AnalyticsLogger6 analyticsLogger, String source, String errorName, String message, String errorType, CallbackHolder callbackHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers, String extraJson) {
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsLogger.newEvent("showreel_native_error"));
        if (event.A0B()) {
            USLEBaseShape0S0000000 withSource = event.A0G(source, 134);
            // error_name and error_type are set by key; the other fields go into numbered slots.
            withSource.A08("error_name", errorName);
            USLEBaseShape0S0000000 withMessage = withSource.A0G(message, 326);
            withMessage.A08("error_type", errorType);
            // A missing callbackHolder logs null for the callback name.
            withMessage.A0G(callbackHolder != null ? callbackHolder.name : null, 419);
            // Missing identifier values are logged as the literal "null".
            withMessage.A0G(showreelNativeLoggingIdentifiers != null ? showreelNativeLoggingIdentifiers.adId != null ? showreelNativeLoggingIdentifiers.adId : "null" : null, 12);
            withMessage.A0G(showreelNativeLoggingIdentifiers != null ? showreelNativeLoggingIdentifiers.videoId != null ? showreelNativeLoggingIdentifiers.videoId : "null" : null, 456);
            withMessage.A0G(showreelNativeLoggingIdentifiers != null ? showreelNativeLoggingIdentifiers.trackingId != null ? showreelNativeLoggingIdentifiers.trackingId : "null" : null, 431);
            withMessage.A0G(extraJson, 160);
            // Sends the event; it is reached only inside the check above.
            withMessage.A00();
        }
    }
}
