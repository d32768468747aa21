/*
 * Future callback that, on success, posts the holder's runnable to the handler and ignores the
 * result value; a failure triggers nothing.
 */
package app.feed;

import android.os.Handler;

public final class HandlerResultCallback implements ResultCallback {
  public final Handler handler;
  public final DeferredRunnableHolder runnableHolder;

  @Override
  public final void onSuccess(final Object obj) {
    // The runnable is read when the future completes, not at construction, so whatever the holder
    // holds then is what runs.
    this.handler.post(this.runnableHolder.runnable);
  }

  @Override
  public final void onFailure(final Throwable throwable) {
  }

  public HandlerResultCallback(final Handler handler, final DeferredRunnableHolder runnableHolder) {
    this.handler = handler;
    this.runnableHolder = runnableHolder;
  }
}
