package app.feed;

/** What a live ad-break plugin hears from its host: surface moves, the player shown or hidden, the host paused or resumed, and ad-break actions. */
public interface AdBreakCallbacks {
    void onSurfaceTransition();

    void onPlayerHidden();

    void onPlayerShown();

    void onHostPaused();

    void onHostResumed();

    void onAdBreakAction(Integer action);
}
