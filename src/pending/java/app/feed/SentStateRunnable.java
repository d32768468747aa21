/*
 * Handed by createInitialState to ShareMessageRunnable for its send callbacks, it queues SENT,
 * which onCreateLayout renders as an inactive button.
 */
package app.feed;

/**
 * Updates state to sent.
 */
public final class SentStateRunnable implements Runnable {
  public final ComponentContext2 stateContainer;

  public SentStateRunnable(ComponentContext2 stateContainer) {
    this.stateContainer = stateContainer;
  }

  @Override
  public void run() {
    ShareButtonComponent.updateSendState(stateContainer, ShareSendState.SENT);
  }
}
