/*
 * Applies a state event to the tracker only when its session id matches the tracker's. It sets the
 * current state and clears completedState, so ShowreelStateReportRunnable will report for the new
 * state.
 */
package app.feed;

public final class ShowreelStateUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.videoplugins.ShowreelNativeStateTracker$2";
    public final ShowreelNativeStateTracker tracker;
    public final StateEvent2 stateEvent;

    public ShowreelStateUpdateRunnable(ShowreelNativeStateTracker showreelNativeStateTracker, StateEvent2 stateEvent) {
        this.tracker = showreelNativeStateTracker;
        this.stateEvent = stateEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Events from another session leave the tracker unchanged.
        if (StringHelper.equal(this.stateEvent.sessionId, this.tracker.sessionId)) {
            this.tracker.currentState = this.stateEvent.state;
            this.tracker.completedState = null;
        }
    }
}
