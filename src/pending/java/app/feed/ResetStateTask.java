/*
 * Runnable that only sets its connection's state to 2 with FINISHED, without delivering or storing
 * any data.
 */
package app.feed;

public final class ResetStateTask implements Runnable {
  public final EmitterConnection owner;

  public ResetStateTask(EmitterConnection owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    EmitterConnection.updateState(owner, 2, PerfListener.FINISHED);
  }
}
