/*
 * Runnable that, when run, appends its captured request to the emitter state's pending request
 * list on whichever thread runs it.
 */
package app.feed;

public final class AddPendingTask implements Runnable {
  public final EmitterState emitter;
  public final DataSourceSummary request;

  public AddPendingTask(EmitterState state, DataSourceSummary request) {
    this.emitter = state;
    this.request = request;
  }

  @Override
  public final void run() {
    emitter.pendingRequests.add(request);
  }
}
