package app.feed;

/** Counts down the screen shown after an ad is hidden; at its end the ad break moves on (message 3). */
public final class HideAdCountDownTimer extends AdBreakDelayedTaskBase {
    public final AdBreakStateMachine stateMachine;

    public HideAdCountDownTimer(AdBreakStateMachine stateMachine, long durationMs) {
        super(durationMs);
        this.stateMachine = stateMachine;
    }

    @Override
    public void onDelayFinished() {
        stateMachine.hideAdCountdownTimer = null;
        stateMachine.requestStateUpdate(CommercialBreakEndReason.NO_OVERRIDE);
    }

    @Override
    public void onTick(long remainingMs) {
        if (stateMachine.adBreakTransitionParams != null) {
            stateMachine.adBreakTransitionParams.timeMs = remainingMs;
        }
    }
}
