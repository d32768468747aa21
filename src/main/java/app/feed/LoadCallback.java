/*
 * Callbacks for a load's start, progress, finish, error and cancellation; progress arrives as a
 * long.
 */
package app.feed;

public interface LoadCallback {
  public abstract void onStart();
  public abstract void onProgress(long progress);
  public abstract void onFinish();
  public abstract void onError(Throwable error);
  public abstract void onCancel();
}
