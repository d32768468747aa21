/*
 * Handed by createInitialState to ShareMessageRunnable for its send callbacks, it queues
 * FAILED_RATE_LIMITED, which makes onCreateLayout show the rate-limit dialog.
 */
package app.feed;

/**
 * Updates state to rate limited.
 */
public final class RateLimitedFailureRunnable implements Runnable {
  public final ComponentContext2 stateContainer;
  public RateLimitedFailureRunnable(ComponentContext2 stateContainer) {
    this.stateContainer = stateContainer;
  }
  @Override
  public void run() {
    ShareButtonComponent.updateSendState(stateContainer, ShareSendState.FAILED_RATE_LIMITED);
  }

}
