/*
 * Reports a failed media accuracy check in two ways: a sampled analytics event named
 * media_accuracy_check_failure and, when a gatekeeper check passes, custom data plus a soft error
 * report. reportFailure takes the action, payload and media id from a source. It serializes a
 * debug-info object built from the payload and support info to JSON, then hands everything to
 * logFailure. Each service is fetched at its point of use from the scoped provider held in
 * mLogger.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyDebugInfo;
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracySupportInfo;
import com.google.common.base.Strings;

import java.util.Locale;

public final class MediaAccuracyLogger {
    public ScopedProvider2 mLogger;

    public final void reportFailure(MediaAccuracySource mediaAccuracySource,
            MediaAccuracySupportInfo mediaAccuracySupportInfo, String str, MediaKind mediaKind,
            MediaAccuracyPlacement mediaAccuracyPlacement, String str2) {
        String obj;
        // A null source means nothing is logged at all.
        if (mediaAccuracySource != null) {
            MediaAccuracyAction action = mediaAccuracySource.getAction();
            Object payload = mediaAccuracySource.getPayload();
            String mediaId = mediaAccuracySource.getMediaId();
            MediaAccuracyDebugInfoBuilder mediaAccuracyDebugInfoBuilder = new MediaAccuracyDebugInfoBuilder();
            mediaAccuracyDebugInfoBuilder.payload = payload;
            MediaAccuracyDebugInfoBuilder mediaAccuracyDebugInfoBuilder2 = mediaAccuracyDebugInfoBuilder;
            mediaAccuracyDebugInfoBuilder2.supportInfo = mediaAccuracySupportInfo;
            MediaAccuracyDebugInfo mediaAccuracyDebugInfo = new MediaAccuracyDebugInfo(mediaAccuracyDebugInfoBuilder2);
            try {
                // If serialization throws, the failure is still logged, with empty debug info.
                obj = ((DebugInfoFormatter) ServiceLocator2.getInstance(2, 8249, this.mLogger)).toJson(mediaAccuracyDebugInfo);
            } catch (JsonSerializationException unused) {
                obj = "";
            }
            // Argument order matters: the JSON fills the debug_info slot, the source's media id
            // fills the slot written as error_type, str fills the session id slot and str2 fills
            // the client media id slot.
            logFailure(this, action, obj, mediaId, str, mediaKind, mediaAccuracyPlacement, str2);
        }
    }

    public static final void logFailure(MediaAccuracyLogger mediaAccuracyLogger,
            MediaAccuracyAction mediaAccuracyAction, String str, String str2,
            String str3, MediaKind mediaKind, MediaAccuracyPlacement mediaAccuracyPlacement,
            String str4) {
        MediaAccuracyMediaType mediaAccuracyMediaType;
        String nullToEmpty;
        String nullToEmpty2;
        // The mapping relies on MediaKind's declaration order: ordinal 0 is photo, 1 is video, and
        // any other is unknown; mediaKind must not be null.
        switch (mediaKind.ordinal()) {
            case 0:
                mediaAccuracyMediaType = MediaAccuracyMediaType.PHOTO;
                break;
            case 1:
                mediaAccuracyMediaType = MediaAccuracyMediaType.VIDEO;
                break;
            default:
                mediaAccuracyMediaType = MediaAccuracyMediaType.UNKNOWN;
                break;
        }
        HoneyAnalyticsEvent event = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, mediaAccuracyLogger.mLogger)).createEvent("media_accuracy_check_failure");
        USLEBaseShape0S0000000 eventShape = new USLEBaseShape0S0000000(event);
        // Only sampled events are built and logged; the error-report branch below runs whether or
        // not the event was sampled.
        if (eventShape.isSampled()) {
            AnalyticsEventBuilder eventBuilder = eventShape.withString(Strings.nullToEmpty(str3), 81);
            eventBuilder.addEnum("action", mediaAccuracyAction);
            eventBuilder.addEnum("media_type", mediaAccuracyMediaType);
            if (mediaAccuracyPlacement != null) {
                eventBuilder.addEnum("stage", mediaAccuracyPlacement);
            }
            if (str4 != null) {
                eventBuilder.addString("client_media_id", str4);
            }
            // Extras are attached only when debug info or error type is present; whichever of the
            // two is missing is written as an empty string.
            if (str != null || str2 != null) {
                LoggerExtrasImpl loggerExtrasImpl = new LoggerExtrasImpl();
                if (str == null) {
                    nullToEmpty = "";
                } else {
                    nullToEmpty = str;
                }
                loggerExtrasImpl.putString("debug_info", nullToEmpty);
                BaseConfig baseConfig = loggerExtrasImpl;
                if (str2 == null) {
                    nullToEmpty2 = "";
                } else {
                    nullToEmpty2 = str2;
                }
                baseConfig.putString("error_type", Strings.nullToEmpty(nullToEmpty2));
                eventBuilder.addExtras("extras", loggerExtrasImpl);
            }
            eventBuilder.log();
        }
        // Debug info for the error reporter falls back to an empty string when absent.
        String str5 = "";
        if (str != null) {
            str5 = str;
        }
        // Everything below runs only when this gatekeeper check passes, with off as its default;
        // all custom data is put before the soft report is sent.
        if (((GatekeeperStore3) ServiceLocator2.getInstance(3, 8227, mediaAccuracyLogger.mLogger)).isEnabled(570, false)) {
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaAccuracyLogger.mLogger)).putCustomData("composer_session_id", Strings.nullToEmpty(str3));
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaAccuracyLogger.mLogger)).putCustomData("debug_info", str5);
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaAccuracyLogger.mLogger)).putCustomData("failure_action", mediaAccuracyAction.toString());
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaAccuracyLogger.mLogger)).putCustomData("media_type", mediaAccuracyMediaType.toString());
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaAccuracyLogger.mLogger)).putCustomData("client_media_id", Strings.nullToEmpty(str4));
            // failure_stage is set only when a placement is given, whereas client_media_id falls
            // back to an empty string.
            if (mediaAccuracyPlacement != null) {
                ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaAccuracyLogger.mLogger)).putCustomData("failure_stage", mediaAccuracyPlacement.toString());
            }
            ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, mediaAccuracyLogger.mLogger)).softReport("InspirationMediaAccuracyLogger", String.format(Locale.US, "Media accuracy error encountered %s. Please rage shake.", mediaAccuracyAction.toString()));
        }
    }

    /**
     * All services used above come from this single scoped provider, looked up by index at each
     * use.
     */
    public MediaAccuracyLogger(InjectorContext injectorLike) {
        this.mLogger = new ScopedProvider2(4, injectorLike);
    }
}
