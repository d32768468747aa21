/*
 * Logs composer publishing analytics from session start through post success, failure, retries and
 * cancellation. Each method looks up its loggers and network monitors through ServiceLocator2 with
 * the shared mProvider, so nothing is cached on the instance apart from the static
 * ComposerAnalyticsSink. Most methods build a structured event with USLEBaseShape0S0000000 and
 * fill it only when that event is sampled. logPigeonEvent, logComposerStart and the logRetry that
 * takes a ComposerEntryPoint publish through the lazily created sink without any sampling check.
 * The three methods at the end obtain a named event and log it on every call.
 */
package app.feed;

import android.util.Log;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

public final class UploadLogger {
    public static volatile UploadLogger sInstance;
    public ScopedProvider2 mProvider;

    /**
     * Resolves the event name from the numeric type through ComposerEventTypes, tags the event
     * with the composer module and with the given id as the uuid keyword, then publishes it on the
     * shared sink.
     */
    public final void logPigeonEvent(Integer n, String string) {
        AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.getService(0, 8195, this.mProvider);
        // The sink is created on first use with whichever AnalyticsLogger5 this call resolved;
        // later calls reuse it and ignore the logger they looked up.
        if (ComposerAnalyticsSink.sInstance == null) {
            ComposerAnalyticsSink.sInstance = new ComposerAnalyticsSink(analyticsLogger5);
        }
        AnalyticsEvent4 analyticsEvent4 = new AnalyticsEvent4(ComposerEventTypes.getEventName(n));
        analyticsEvent4.putString("pigeon_reserved_keyword_module", "composer");
        analyticsEvent4.putString("pigeon_reserved_keyword_uuid", string);
        ComposerAnalyticsSink.sInstance.publish(analyticsEvent4);
    }

    public final void logAlbumExit(String string, CancelSource albumExitReason) {
        USLEBaseShape0S0000000 feedEventBuilder = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).newEvent("creation_album_exit_component"));
        // When the event is not sampled nothing is recorded, so not every exit appears in the
        // logs; the session id goes into numeric field slot 100.
        if (feedEventBuilder.isSampled()) {
            AnalyticsEventBuilder analyticsEventBuilder = feedEventBuilder.withStringField(string, 100);
            analyticsEventBuilder.put("reason", albumExitReason);
            analyticsEventBuilder.log();
        }
    }

    /**
     * Follows the same sampled pattern as logAlbumExit, recording the terminal reason for the
     * session id.
     */
    public final void logPostTerminal(String string, PostTerminalReason postTerminalReason) {
        USLEBaseShape0S0000000 feedEventBuilder = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).newEvent("composer_post_terminal"));
        if (feedEventBuilder.isSampled()) {
            AnalyticsEventBuilder analyticsEventBuilder = feedEventBuilder.withStringField(string, 100);
            analyticsEventBuilder.put("terminal_reason", postTerminalReason);
            analyticsEventBuilder.log();
        }
    }

    /**
     * Every call publishes, with no sampling. The entry point, launch params and edit state come
     * from the configuration, while reachability and connection quality are read from the network
     * services at the moment of the call.
     */
    public final void logComposerStart(String string, ComposerConfiguration composerConfiguration) {
        ComposerEvent composerEvent = new ComposerEvent(Constants.COMPOSER_START_EVENT, string);
        ComposerEntryPoint composerEntryPoint = composerConfiguration.getComposerType();
        composerEvent.event.putString("composer_type", composerEntryPoint.analyticsName);
        ComposerLaunchLoggingParams composerLaunchLoggingParams = composerConfiguration.getLaunchLoggingParams();
        composerEvent.event.putString("composer_entry_picker", composerLaunchLoggingParams.getEntryPicker().getAnalyticsName());
        composerEvent.event.putString("composer_source_surface", composerLaunchLoggingParams.getSourceSurface().getAnalyticsName());
        composerEvent.event.putString("composer_entry_point_name", composerLaunchLoggingParams.entryPointName);
        boolean bl = composerConfiguration.isEdit;
        composerEvent.event.putBoolean("is_edit_composer", bl);
        composerEvent.event.putString("edited_story_id", composerConfiguration.editedStoryId);
        String string3 = ((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.mProvider)).getReachabilityStatus();
        composerEvent.event.putString("reachability_status", string3);
        String string4 = ((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, this.mProvider)).getConnectionQuality().name();
        composerEvent.event.putString("connection_class", string4);
        InspirationConfiguration inspirationConfiguration = composerConfiguration.inspirationConfiguration;
        // With no inspiration configuration the source is recorded as "COMPOSER"; otherwise the
        // configuration's own value is used, even if that value is null.
        String string5 = inspirationConfiguration == null ? "COMPOSER" : inspirationConfiguration.cameraPostSource;
        composerEvent.event.putString("camera_post_source", string5);
        AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.getService(0, 8195, this.mProvider);
        if (ComposerAnalyticsSink.sInstance == null) {
            ComposerAnalyticsSink.sInstance = new ComposerAnalyticsSink(analyticsLogger5);
        }
        ComposerAnalyticsSink.sInstance.publish(composerEvent.event);
    }

    /**
     * Sampled counterpart of logComposerStart that also records the target type and id and the
     * page being posted as; fields with numeric slots go through withStringField and the rest are
     * named.
     */
    public final void logComposerEntry(String string, ComposerConfiguration composerConfiguration) {
        ComposerLaunchLoggingParams composerLaunchLoggingParams = composerConfiguration.getLaunchLoggingParams();
        USLEBaseShape0S0000000 feedEventBuilder = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).newEvent("composer_entry"));
        if (feedEventBuilder.isSampled()) {
            feedEventBuilder.withStringField(string, 100);
            feedEventBuilder.withStringField(composerConfiguration.getComposerType().analyticsName, 83);
            feedEventBuilder.withString("composer_entry_picker", composerLaunchLoggingParams.getEntryPicker().getAnalyticsName());
            feedEventBuilder.withStringField(composerLaunchLoggingParams.getSourceSurface().getAnalyticsName(), 82);
            feedEventBuilder.withString("composer_entry_point_name", composerLaunchLoggingParams.entryPointName);
            feedEventBuilder.withStringField(((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, this.mProvider)).getConnectionQuality().name(), 87);
            feedEventBuilder.withStringField(((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.mProvider)).getReachabilityStatus(), 344);
            feedEventBuilder.withString("target_type", composerConfiguration.getTargetData().getTargetType().analyticsName);
            feedEventBuilder.withStringField(String.valueOf(composerConfiguration.getTargetData().getTargetId()), 415);
            feedEventBuilder.withBoolean("is_edit_composer", Boolean.valueOf(composerConfiguration.isEdit));
            feedEventBuilder.withString("edited_story_id", composerConfiguration.editedStoryId);
            ComposerDifferentVoiceData differentVoiceData = composerConfiguration.differentVoiceData;
            ViewerContext viewerContext = differentVoiceData != null ? differentVoiceData.viewerContext : null;
            // A page id is taken only when different-voice data carries a viewer context in page
            // context; in every other case pageId stays null.
            String pageId = viewerContext != null && viewerContext.mIsPageContext ? viewerContext.mUserId : null;
            Long postingAsPageId = null;
            try {
                // Long.parseLong throws NumberFormatException for null as well as for non-numeric
                // text, so both cases leave postingAsPageId null; "12345" becomes 12345L.
                postingAsPageId = Long.parseLong(pageId);
            }
            catch (NumberFormatException numberFormatException) {
                // not posting as a page, or the id is not numeric
            }
            feedEventBuilder.withLong("posting_as_page_id", postingAsPageId);
            InspirationConfiguration inspirationConfiguration = composerConfiguration.inspirationConfiguration;
            feedEventBuilder.withString("camera_post_source", inspirationConfiguration == null ? "COMPOSER" : inspirationConfiguration.cameraPostSource);
            feedEventBuilder.log();
        }
    }

    /**
     * Publishes a retry event on every call, with the retry count and the network state at the
     * moment of the call.
     */
    public final void logRetry(String string, ComposerEntryPoint composerEntryPoint, String string2, int n, String string3) {
        ComposerEvent composerEvent = new ComposerEvent(Constants.COMPOSER_RETRY_EVENT, string);
        String string4 = ((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.mProvider)).getReachabilityStatus();
        composerEvent.event.putString("reachability_status", string4);
        String string5 = ((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, this.mProvider)).getConnectionQuality().name();
        composerEvent.event.putString("connection_class", string5);
        composerEvent.event.putString("composer_type", composerEntryPoint.analyticsName);
        composerEvent.event.putInt("retry_count", n);
        // Params and cancel source are added only when non-null, so an absent value leaves its key
        // out instead of writing null.
        if (string2 != null) {
            composerEvent.event.putString("params", string2);
        }
        if (string3 != null) {
            composerEvent.event.putString("cancel_source", string3);
        }
        AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.getService(0, 8195, this.mProvider);
        if (ComposerAnalyticsSink.sInstance == null) {
            ComposerAnalyticsSink.sInstance = new ComposerAnalyticsSink(analyticsLogger5);
        }
        ComposerAnalyticsSink.sInstance.publish(composerEvent.event);
    }

    /**
     * Sampled success event; the integer n is widened to long for slot 62, and the two request
     * hashes and the logging ids are written only when supplied.
     */
    public final void logPostSuccess(String string, ComposerEntryPoint composerEntryPoint, String string2, String string3, int n, String string4, String string5, String string6) {
        USLEBaseShape0S0000000 feedEventBuilder = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).newEvent("composer_post_success"));
        if (feedEventBuilder.isSampled()) {
            feedEventBuilder.withStringField(string, 100);
            feedEventBuilder.withStringField(((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.mProvider)).getReachabilityStatus(), 344);
            feedEventBuilder.withStringField(((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, this.mProvider)).getConnectionQuality().name(), 87);
            feedEventBuilder.withStringField(string3, 330);
            feedEventBuilder.withStringField(composerEntryPoint.analyticsName, 83);
            feedEventBuilder.withStringField(string2, 274);
            feedEventBuilder.withLongField((long) n, 62);
            if (string4 != null) {
                feedEventBuilder.withString("feed_request_hash", string4);
            }
            if (string5 != null) {
                feedEventBuilder.withString("stories_request_hash", string5);
            }
            if (string6 != null) {
                feedEventBuilder.withString("logging_ids", string6);
            }
            feedEventBuilder.log();
        }
    }

    public final void logPostFailure(String string, ComposerEntryPoint composerEntryPoint, String string2, String string3, Throwable throwable, int n) {
        // A ServiceException wrapping another ServiceException is unwrapped one level, so the
        // code, message and stack trace describe the inner exception; deeper nesting is not
        // followed.
        if (throwable instanceof ServiceException && throwable.getCause() instanceof ServiceException) {
            throwable = throwable.getCause();
        }
        USLEBaseShape0S0000000 feedEventBuilder = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).newEvent("composer_post_failure"));
        if (feedEventBuilder.isSampled()) {
            feedEventBuilder.withStringField(string, 100);
            feedEventBuilder.withStringField(((FbNetworkManager) ServiceLocator2.getService(2, 8491, this.mProvider)).getReachabilityStatus(), 344);
            feedEventBuilder.withStringField(((FbDataConnectionManager) ServiceLocator2.getService(3, 8599, this.mProvider)).getConnectionQuality().name(), 87);
            feedEventBuilder.withStringField(string3, 330);
            ErrorDetails errorDetails = ErrorDetailsMapper.toDetails(throwable);
            // This fallback JSON is kept when formatting throws JsonSerializationException, so
            // error_details is set on every sampled failure event.
            String string4 = "{\"error\": \"error details serialization failed\"}";
            try {
                string4 = ((DebugInfoFormatter) ServiceLocator2.getService(4, 8249, this.mProvider)).format(errorDetails);
            }
            catch (JsonSerializationException jsonSerializationException) {
                // keep the fallback payload
            }
            feedEventBuilder.withString("error_details", string4);
            // A ServiceException reports its own error code, and any other throwable is classified
            // by FeedErrorClassifier; either result is stored as a string.
            feedEventBuilder.withStringField(String.valueOf(throwable instanceof ServiceException ? ((ServiceException) throwable).errorCode : FeedErrorClassifier.classify(throwable)), 132);
            feedEventBuilder.withStringField(throwable.getMessage(), 151);
            // Log.getStackTraceString renders the whole stack trace as text, causes included.
            feedEventBuilder.withStringField(Log.getStackTraceString(throwable), 152);
            feedEventBuilder.withStringField(composerEntryPoint.analyticsName, 83);
            feedEventBuilder.withLongField((long) n, 62);
            feedEventBuilder.withStringField(string2, 274);
            feedEventBuilder.log();
        }
    }

    /**
     * The second argument goes into slot 116 and the first into slot 292, the reverse of parameter
     * order.
     */
    public final void logPostMutationStart(String string, String string2) {
        USLEBaseShape0S0000000 feedEventBuilder = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).newEvent("composer_post_mutation_start"));
        if (feedEventBuilder.isSampled()) {
            feedEventBuilder.withStringField(string2, 116).withStringField(string, 292).log();
        }
    }

    public final void logServerContentRendered(String string, String string2) {
        USLEBaseShape0S0000000 feedEventBuilder = new USLEBaseShape0S0000000(((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).newEvent("composer_post_server_content_rendered"));
        if (feedEventBuilder.isSampled()) {
            // Uses the same slots as logPostMutationStart, plus the fixed value "composer" in slot
            // 289.
            feedEventBuilder.withStringField(string2, 116).withStringField("composer", 289).withStringField(string, 292).log();
        }
    }

    /**
     * Double-checked lazy singleton: the volatile field lets unsynchronized reads see a fully
     * built instance, and InitGuard.end runs in finally even if construction fails.
     */
    public static final UploadLogger getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (UploadLogger.class) {
                InitGuard initGuard = InitGuard.begin(sInstance, injectorContext);
                if (initGuard != null) {
                    try {
                        sInstance = new UploadLogger(injectorContext.getApplicationInjector());
                    }
                    finally {
                        initGuard.end();
                    }
                }
            }
        }
        return sInstance;
    }

    public UploadLogger(InjectorContext injectorContext) {
        this.mProvider = new ScopedProvider2(7, injectorContext);
    }

    // The publish events of a post: retries, cancels and stories dropped, with the attempt count and why.
    public void logRetry(String sessionId, String composerSessionId, String errorCode, int attemptCount, String reason) {
        // Unlike the sampled events, these are obtained by name and logged on every call; the
        // attempt count is stored as decimal text, so 3 becomes "3".
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).obtainEvent("composer_publish_retry");
        event.putString("publish_session_id", sessionId);
        event.putString("composer_session_id", composerSessionId);
        event.putString("error_code", errorCode);
        event.putString("attempt_count", Integer.toString(attemptCount));
        event.putString("reason", reason);
        event.log();
    }

    public void logPublishCancelled(String sessionId, String composerType, String errorCode, int attemptCount, String reason) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).obtainEvent("composer_publish_cancelled");
        event.putString("publish_session_id", sessionId);
        event.putString("composer_type", composerType);
        event.putString("error_code", errorCode);
        event.putString("attempt_count", Integer.toString(attemptCount));
        event.putString("reason", reason);
        event.log();
    }

    /**
     * The reason is stored by its enum constant name, so a null reason throws before anything is
     * logged.
     */
    public void logStoryDropped(String sessionId, PublishFailureReason reason) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(1, 8610, this.mProvider)).obtainEvent("composer_pending_story_dropped");
        event.putString("publish_session_id", sessionId);
        event.putString("reason", reason.name());
        event.log();
    }
}
