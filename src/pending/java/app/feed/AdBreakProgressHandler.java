/*
 * On each tick with a progress bar and a state, first marks the break as started once the time
 * left falls within the experiment threshold, and requests the showCreatorMessage update. It then
 * turns the time left into a 0–100 value. At 100 it requests hideStartingIndicator and resets;
 * otherwise it ticks again after 30 ms.
 */
package app.feed;

/**
 * Advances the ad-break starting progress bar and updates the component state
 * when the indicator should be shown or hidden.
 */
public final class AdBreakProgressHandler extends ProgressPluginBase {
  public AdBreakProgressState state;

  @Override
  public void reset() {
    super.reset();
    this.state = null;
  }

  @Override
  public void updateProgress() {
    if (super.progressBar != null) {
      AdBreakProgressState progressState = this.state;
      if (progressState != null) {
        // This runs only when the state is active, not yet started, and durationMs minus the
        // position is at most the threshold. Setting started makes it fire once.
        if (!(!progressState.active || progressState.started || progressState.durationMs - AdBreakProgressState.getCurrentPosition(progressState) > progressState.experiments.getStartingIndicatorThresholdMs())) {
          progressState.started = true;
          ComponentContext2 context = progressState.context;
          // The state update is sent only when the context has a state container.
          if (context.stateContainer != null) {
            context.updateState(new StateUpdate(0), "updateState:AdBreakBMRStartingIndicatorComponent.showCreatorMessage");
          }
        }
        AdBreakProgressState currentState = this.state;
        int progress;
        if (currentState.adBreak == null) {
          progress = 0;
        } else {
          int durationMs = currentState.durationMs;
          int currentPosition = AdBreakProgressState.getCurrentPosition(currentState);
          int adBreakLoadingTimeoutMs = currentState.adBreak.getAdBreakLoadingTimeoutMs();
          // A timeout of exactly 300 would make the divisor zero, so it counts as complete.
          if (adBreakLoadingTimeoutMs != 300) {
            // Example: duration 5000, timeout 2300. Position 3000 gives 100 - 2000*100/2000 = 0,
            // and position 4000 gives 100 - 1000*100/2000 = 50.
            progress = Math.max(0, 100 - (((durationMs - currentPosition) * 100) / (adBreakLoadingTimeoutMs - 300)));
          } else {
            progress = 100;
          }
        }
        super.progressBar.setProgress(progress);
        if (progress >= 100) {
          ComponentContext2 context = this.state.context;
          IndicatorStyle indicatorStyle = IndicatorStyle.SPACE;
          if (context.stateContainer != null) {
            context.updateState(new StateUpdate(1, indicatorStyle), "updateState:AdBreakBMRStartingIndicatorComponent.hideStartingIndicator");
          }
          // reset clears the state, so later ticks do nothing until a new state is set.
          reset();
        } else {
          sendEmptyMessageDelayed(1, 30L);
        }
      }
    }
  }
}
