/*
 * Runnable that passes a captured result to the connection's edge store update, not to deliver,
 * and then sets the connection's state to 2 with FINISHED.
 */
package app.feed;

public final class ConnectionUpdateTask implements Runnable {
  public final EmitterConnection owner;
  public final Object result;

  public ConnectionUpdateTask(EmitterConnection owner, Object result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    owner.edgeStore.update(result);
    EmitterConnection.updateState(owner, 2, PerfListener.FINISHED);
  }
}
