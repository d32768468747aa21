/*
 * Value listener that hands each onResult value straight to the owning emitter state's listener.
 */
package app.feed;

public final class EmitterListener implements ValueListener {
  public final EmitterState owner;

  public EmitterListener(EmitterState owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object o) {
    owner.listener.accept(o);
  }

  @Override
  public final void onProgress(Object o) {
    throw null;
  }
}
