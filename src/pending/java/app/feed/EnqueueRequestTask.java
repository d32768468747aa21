/*
 * Runnable that appends a request to the emitter's network queue and stamps its network start with
 * the enqueue time. The network completion tasks remove index 0.
 */
package app.feed;

public final class EnqueueRequestTask implements Runnable {
  public final EmitterState emitter;
  public final DataSourceSummary request;
  public final long enqueueTime;

  public EnqueueRequestTask(EmitterState state, DataSourceSummary request, long enqueueTime) {
    this.emitter = state;
    this.request = request;
    this.enqueueTime = enqueueTime;
  }

  @Override
  public final void run() {
    emitter.networkQueue.add(request);
    request.networkStartMs = enqueueTime;
  }
}
