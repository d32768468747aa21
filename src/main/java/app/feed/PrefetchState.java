/*
 * Holds the handle of a running prefetch and applies state updates to it. An update with action
 * Integer.MIN_VALUE replaces the handle outright with its first argument. Action 0 passes the
 * current and the new handle through a StateHolderImpl and keeps whatever value the holder ends up
 * with. Any other action is ignored.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class PrefetchState extends StateContainer2 {

  /**
   * Set and cleared by InstantArticlePrefetchComponent. It sets the handle after each layout and
   * cancels it on unmount.
   */
  @Comparable(type = 13)
  public Disposable prefetchHandle;
  /** Whether a prefetch waits to run (binding 16397: the lists' prefetch scheduler), and where it runs. */
  public final java.util.concurrent.atomic.AtomicBoolean pending = new java.util.concurrent.atomic.AtomicBoolean();
  public java.util.concurrent.Executor executor = com.google.common.util.concurrent.MoreExecutors.directExecutor();
  /** The prefetch that waits. */
  public Runnable pendingPrefetch;

  @Override
  public final void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] args = stateUpdate.args;
    switch (stateUpdate.action) {
      case Integer.MIN_VALUE:
        this.prefetchHandle = (Disposable) args[0];
        return;
      case 0:
        StateHolder2 stateHolder2 = new StateHolderImpl();
        stateHolder2.add(this.prefetchHandle);
        Disposable newHandle = (Disposable) args[0];
        stateHolder2.add(newHandle);
        this.prefetchHandle = (Disposable) stateHolder2.value;
        return;

      default:
        return;

    }

  }
}
