/*
 * Logs analytics events for ad breaks. State changes and on-screen ends share fields taken from
 * the state machine, and a state change also records the previous state. The start indicator is
 * built from its own arguments instead.
 */
package app.feed;

/** Analytics of an ad break: its state changes, the end of a break seen on screen, and the start indicator. */
public final class AdBreakAnalytics {
    public final ScopedProvider2 injector;

    public AdBreakAnalytics(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }

    /**
     * The logger is looked up from binding 8195 on each call.
     */
    private void log(AnalyticsEvent4 event) {
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, injector)).log(event);
    }

    /**
     * video_id comes from the machine's sessionId, and the index from its tracker. Placement and
     * state go through String.valueOf, so a null value is logged as "null".
     */
    private static AnalyticsEvent4 event(String name, AdBreakStateMachine machine) {
        return new AnalyticsEvent4(name)
                .put("video_id", machine.sessionId)
                .put("ad_break_index", machine.adBreakStateTracker.index)
                .put("placement", String.valueOf(machine.getPlacement()))
                .put("state", String.valueOf(machine.getCurrentAdBreakState()));
    }

    public void onStateChanged(AdBreakStateMachine machine) {
        log(event("commercial_break_state_change", machine)
                .put("previous_state", String.valueOf(machine.getPreviousAdBreakState())));
    }

    public void onOnscreenAdBreakEnded(AdBreakStateMachine machine) {
        log(event("commercial_break_onscreen_ended", machine));
    }

    /**
     * video_id here is the sessionId argument, and every other field comes from the arguments too.
     */
    public void logStartIndicator(int adBreakIndex, String placement, PlayerOrigin playerOrigin, AdBreakStateMachine machine, String sessionId) {
        log(new AnalyticsEvent4("commercial_break_start_indicator")
                .put("video_id", sessionId)
                .put("ad_break_index", adBreakIndex)
                .put("placement", placement)
                .put("player_origin", String.valueOf(playerOrigin)));
    }
}
