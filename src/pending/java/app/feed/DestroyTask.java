/*
 * Runnable that tears down a connection: it destroys the edge store first, then closes the tracker
 * handle.
 */
package app.feed;

public final class DestroyTask implements Runnable {
  public final EmitterConnection owner;

  public DestroyTask(EmitterConnection owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.edgeStore.destroy();
    owner.tracker.handle.close();
  }
}
