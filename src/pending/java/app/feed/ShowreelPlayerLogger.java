/*
 * Logs native Showreel player events to a funnel logger under one funnel instance id. Each event
 * builds a parameter map from identifier params, plus config flags or play-state change details.
 * The event name comes from the keyframes player state, the video playback state, or both.
 * logError logs the same map twice, once under the keyframes name alone and once under the
 * combined name.
 */
package app.feed;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class ShowreelPlayerLogger {
    /**
     * Every event goes to the same funnel instance. This class never assigns the id, so it stays 0
     * unless it is set from outside.
     */
    public long funnelInstanceId;
    public final FunnelLogger funnelLogger;
    public String playerType;
    public String projectName;
    /**
     * This class never sets these flags. addConfigParams reads them and writes each one as "true"
     * or "false".
     */
    public boolean hardwareAccelerationOff;
    public boolean interEvent;
    public boolean backgroundPauseOn;
    public boolean handleAnyTriggerTypeOn;
    public boolean timeSmoothingOff;
    public boolean thumbnailOn;

    public final void logError(String errorMessage, String errorName, PlaybackState playbackState, CallbackHolder callbackHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers) {
        AnalyticsParams create = AnalyticsParams.create();
        addIdentifierParams(this, create, callbackHolder, showreelNativeLoggingIdentifiers);
        addConfigParams(this, create);
        create.putString("error_msg", errorMessage);
        create.putString("error_name", errorName);
        // Example: with playback state PAUSED, the two event names are keyframes_error and
        // keyframes_error_video_loaded.
        logEvent(this, getKeyframesStateName("SHOWREEL_NATIVE_PLAYER_STATE_ERROR"), create);
        logEvent(this, getCombinedStateName("SHOWREEL_NATIVE_PLAYER_STATE_ERROR", playbackState), create);
    }

    /**
     * Only error events carry these flags. vp_src_val_on is written as "false" every time.
     */
    public static void addConfigParams(ShowreelPlayerLogger logger, AnalyticsParams analyticsParams) {
        analyticsParams.putString("thu_on", String.valueOf(logger.thumbnailOn));
        analyticsParams.putString("hw_acc_off", String.valueOf(logger.hardwareAccelerationOff));
        analyticsParams.putString("inter_event", String.valueOf(logger.interEvent));
        analyticsParams.putString("hnd_any_tri_tpe_on", String.valueOf(logger.handleAnyTriggerTypeOn));
        analyticsParams.putString("bp_pau_on", String.valueOf(logger.backgroundPauseOn));
        analyticsParams.putString("time_smt_off", String.valueOf(logger.timeSmoothingOff));
        analyticsParams.putString("vp_src_val_on", String.valueOf(false));
    }

    /**
     * A null identifiers object, or any null field in it, is logged as the literal string "null",
     * and so is a missing template name. project_name and player_type are written as they are,
     * even when null.
     */
    public static void addIdentifierParams(ShowreelPlayerLogger logger, AnalyticsParams analyticsParams, CallbackHolder callbackHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers) {
        String str;
        analyticsParams.putString("project_name", logger.projectName);
        String str2 = "null";
        if (showreelNativeLoggingIdentifiers == null || (str = showreelNativeLoggingIdentifiers.videoId) == null) {
            str = str2;
        }
        analyticsParams.putString("video_id", str);
        if (showreelNativeLoggingIdentifiers == null || (str = showreelNativeLoggingIdentifiers.adId) == null) {
            str = str2;
        }
        analyticsParams.putString("ad_id", str);
        if (showreelNativeLoggingIdentifiers == null || (str = showreelNativeLoggingIdentifiers.trackingId) == null) {
            str = str2;
        }
        analyticsParams.putString("tracking_id", str);
        if (showreelNativeLoggingIdentifiers == null || (str = showreelNativeLoggingIdentifiers.sessionId) == null) {
            str = str2;
        }
        analyticsParams.putString("sess_id", str);
        if (callbackHolder != null && (str = callbackHolder.templateName) != null) {
            str2 = str;
        }
        analyticsParams.putString("template_name", str2);
        analyticsParams.putString("player_type", logger.playerType);
        analyticsParams.putBoolean("is_snsp", false);
    }

    /**
     * A null argument leaves its key out entirely instead of writing "null", unlike
     * addIdentifierParams.
     */
    public static void addPlayStateChangeParams(AnalyticsParams analyticsParams, String videoId, PlaybackTriggerType triggerType) {
        if (videoId != null) {
            analyticsParams.putString("ply_ste_chg_vid", videoId);
        }
        if (triggerType != null) {
            analyticsParams.putString("ply_ste_chg_tri_type", triggerType.value);
        }
    }

    /**
     * Every event is sent to the PLAYER_EVENT funnel under the logger's instance id, with the
     * given name and params.
     */
    public static void logEvent(ShowreelPlayerLogger logger, String str, AnalyticsParams analyticsParams) {
        analyticsParams.toString();
        logger.funnelLogger.logEvent(FunnelDefinitions.PLAYER_EVENT, logger.funnelInstanceId, str, null, analyticsParams);
    }

    /**
     * Config flags are not added here. The name is "video_" plus the given state, so a state of
     * "paused" logs "video_paused".
     */
    public static void logVideoEvent(ShowreelPlayerLogger logger, String state, String videoId, PlaybackTriggerType triggerType, CallbackHolder callbackHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers) {
        AnalyticsParams create = AnalyticsParams.create();
        addIdentifierParams(logger, create, callbackHolder, showreelNativeLoggingIdentifiers);
        addPlayStateChangeParams(create, videoId, triggerType);
        logEvent(logger, new StringBuilder("video_").append(state).toString(), create);
    }

    // Maps the video player state to "video_loading", "video_error", "video_loaded" or "video_unknown".
    public static String getVideoStateName(PlaybackState playbackState) {
        // A null state, or any state not listed below, keeps "unknown". For example, SEEKING gives
        // video_loaded and UNPREPARED gives video_loading.
        String str = "unknown";
        if (playbackState != null) {
            if (playbackState == PlaybackState.UNPREPARED) {
                str = "loading";
            } else if (playbackState == PlaybackState.ERROR) {
                str = "error";
            } else if (playbackState == PlaybackState.PREPARED || playbackState == PlaybackState.ATTEMPT_TO_PLAY || playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.SEEKING || playbackState == PlaybackState.ATTEMPT_TO_PAUSE || playbackState == PlaybackState.PAUSED || playbackState == PlaybackState.PLAYBACK_COMPLETE) {
                str = "loaded";
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("video_");
        sb.append(str);
        return sb.toString();
    }

    // Maps the native keyframes player state to "keyframes_" plus loading, error, loaded or unknown.
    public static String getKeyframesStateName(String playerState) {
        StringBuilder sb;
        String str;
        // Matching is exact and case-sensitive, and any other string gives keyframes_unknown. A
        // null playerState throws NullPointerException, because equals is called on it.
        if (playerState.equals("SHOWREEL_NATIVE_PLAYER_STATE_LOADING")) {
            sb = new StringBuilder();
            sb.append("keyframes_");
            str = "loading";
        } else if (playerState.equals("SHOWREEL_NATIVE_PLAYER_STATE_ERROR")) {
            sb = new StringBuilder();
            sb.append("keyframes_");
            str = "error";
        } else if (playerState.equals("SHOWREEL_NATIVE_PLAYER_STATE_LOADED")) {
            sb = new StringBuilder();
            sb.append("keyframes_");
            str = "loaded";
        } else {
            sb = new StringBuilder();
            sb.append("keyframes_");
            str = "unknown";
        }
        return sb.append(str).toString();
    }

    /**
     * Example: SHOWREEL_NATIVE_PLAYER_STATE_LOADING with PLAYING gives
     * keyframes_loading_video_loaded, and a null playback state ends in _video_unknown.
     */
    public static String getCombinedStateName(String playerState, PlaybackState playbackState) {
        return new StringBuilder().append(getKeyframesStateName(playerState)).append("_").append(getVideoStateName(playbackState)).toString();
    }

    /**
     * Only the funnel logger is set here. The strings start null, the flags false and the instance
     * id 0.
     */
    public ShowreelPlayerLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLogger.getInstance(injectorContext);
    }
}
