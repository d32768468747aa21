/*
 * Holds a Context until release() drops it; after that getContext returns null, and
 * ThreadListLoader.load then skips loading.
 */
package app.feed;

import android.content.Context;

public final class ContextHolder3 implements ContextHolder {

  public Context context;

  public ContextHolder3(final Context context) {
    this.context = context;
  }

  @Override
  public final void release() {
    this.context = null;
  }

  @Override
  public final Context getContext() {
    return this.context;
  }
}
