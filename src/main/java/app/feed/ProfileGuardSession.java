/*
 * Tracks one profile-guard flow as a mutable parameter map and logs named analytics events
 * carrying the map's current entries. Setters and the two reset methods rewrite the map, so each
 * event reflects whatever was set before it. The static builders prepare starting maps for a
 * reset. Every log method goes through logEvent, which tags the event with the profile_guard
 * module and sends it through one shared ProfileGuardLogger.
 */
package app.feed;

import java.util.HashMap;

public final class ProfileGuardSession {
    public final HashMap params = new HashMap();
    public final ScopeResolver logger;

    public ProfileGuardSession(ScopeResolver logger) {
        this.logger = logger;
    }

    /**
     * The first call stores an id from SessionIdProvider, and later calls return that same id.
     * resetParams clears it, so the next call after a reset stores a new one unless the passed map
     * held a session_id.
     */
    public final String getSessionId() {
        if (!this.params.containsKey("session_id")) {
            this.params.put("session_id", SessionIdProvider.get().toString());
        }

        String sessionId = (String) this.params.get("session_id");
        return sessionId;
    }

    public void logCancelFlow() {
        logEvent(this, "fb4a_guard_cancel_flow", this.params);
    }

    public void logGuardEnabled() {
        logEvent(this, "fb4a_guard_guard_enabled", this.params);
    }

    public void logViewPage() {
        logEvent(this, "fb4a_guard_view_page", this.params);
    }

    public void logWatermarkEnabled() {
        logEvent(this, "fb4a_guard_watermark_enabled", this.params);
    }

    /**
     * error_reason stays in the map afterwards, so every later event also carries it until the
     * next reset.
     */
    public void logFailure(String reason) {
        this.params.put("error_reason", reason);
        logEvent(this, "fb4a_guard_failure", this.params);
    }

    public void logClose() {
        logEvent(this, "fb4a_guard_close_flow", this.params);
    }

    /** logFailure under the name the design screen uses. */
    public void logError(String reason) {
        logFailure(reason);
    }

    /** The chosen frame rides along on later events as the watermark. */
    public void logStickerSelected(String stickerId) {
        setWatermarkId(stickerId);
        logEvent(this, "fb4a_guard_watermark_selected", this.params);
    }

    public void setWatermarkId(String watermarkId) {
        this.params.put("watermark_id", watermarkId);
    }

    public void setNewProfilePicture(String profilePictureId, String photoSelector) {
        this.params.put("new_profile_picture_base", profilePictureId);
        this.params.put("photo_selector", photoSelector);
    }

    /**
     * Replaces all entries, including any earlier session_id and error_reason, with the entries of
     * params plus step_in_flow. putAll copies entries, so later changes to the caller's map do not
     * reach the session.
     */
    public void resetParams(HashMap params, String stepInFlow) {
        this.params.clear();
        this.params.putAll(params);
        this.params.put("step_in_flow", stepInFlow);
    }

    public void resetParamsWithSession(HashMap params, String sessionId, String stepInFlow) {
        this.params.clear();
        this.params.putAll(params);
        this.params.put("step_in_flow", stepInFlow);
        this.params.put("session_id", sessionId);
    }

    /**
     * True when entry_point equals any one of four watermark-related values. A missing entry_point
     * gives false.
     */
    public boolean isWatermarkEntry() {
        if (!isEntryPoint("watermark_qp", this.params)
                && !isEntryPoint("timeline_upsell_watermark_nux", this.params)
                && !isEntryPoint("profile_design_link", this.params)) {
            boolean isProfilePhotoEntry = isEntryPoint("timeline_change_profile_photo", this.params);
            if (!isProfilePhotoEntry) {
                return false;
            }
        }

        return true;
    }

    public static final ProfileGuardSession create(final InjectorContext injector) {
        return new ProfileGuardSession(ScopeResolver.get(injector));
    }

    /**
     * Starting map for the photo picker that keeps the caller's session id instead of minting one.
     */
    public static final HashMap buildPickerParams(final String sessionId) {

        HashMap params = new HashMap();
        params.put("session_id", sessionId);
        params.put("photo_selector", "existing");
        params.put("entry_point", "timeline_change_profile_photo");
        return params;
    }

    /**
     * Starting map for a flow opened from an existing profile photo. Its session id comes from
     * SessionIdProvider at build time, not from any live session.
     */
    public static final HashMap buildProfilePhotoParams(final String profilePhotoId, final String entryPoint) {

        HashMap params = new HashMap();
        params.put("old_profile_picture", profilePhotoId);
        params.put("photo_selector", "existing");
        params.put("entry_point", entryPoint);
        params.put("session_id", SessionIdProvider.get().toString());
        return params;
    }

    public static final void logEvent(ProfileGuardSession session, final String eventName, final HashMap params) {

        AnalyticsEvent4 event = new AnalyticsEvent4(eventName);
        event.put("pigeon_reserved_keyword_module", "profile_guard");
        AnalyticsEvent4.addParams(event, params, false);
        ScopeResolver logger = session.logger;
        // The event logger is created lazily on first use.
        if (ProfileGuardLogger.instance == null) {
            // The logger lives in a static field set on first use, so the ScopeResolver of the
            // first session that logs is the one every later session's events go through.
            ProfileGuardLogger.instance = new ProfileGuardLogger(logger);
        }
        ProfileGuardLogger.instance.log(event);
    }

    public static final boolean isEntryPoint(String entryPoint, HashMap params) {

        // Calling equals on the constant keeps a missing or null entry_point from throwing; it
        // just compares false.
        return entryPoint.equals(params.get("entry_point"));
    }
}
