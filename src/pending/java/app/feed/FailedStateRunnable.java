/*
 * Handed by createInitialState to ShareMessageRunnable for its send callbacks, it queues FAILED;
 * updateSendState ignores a context without a component.
 */
package app.feed;

/**
 * Updates state to failed.
 */
public final class FailedStateRunnable implements Runnable {
  public final ComponentContext2 stateContainer;

  public FailedStateRunnable(ComponentContext2 stateContainer) {
    this.stateContainer = stateContainer;
  }

  @Override
  public void run() {
    ShareButtonComponent.updateSendState(stateContainer, ShareSendState.FAILED);
  }
}
