/*
 * Runnable that delivers a captured result to its connection and then moves the connection's state
 * to 2 with the FINISHED perf status, in that order.
 */
package app.feed;

public final class ConnectionSuccessTask implements Runnable {
  public final EmitterConnection owner;
  public final Object result;

  public ConnectionSuccessTask(EmitterConnection owner, Object result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    EmitterConnection.deliver(owner, result);
    EmitterConnection.updateState(owner, 2, PerfListener.FINISHED);
  }
}
