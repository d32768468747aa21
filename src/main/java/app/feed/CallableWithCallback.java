/*
 * Pairs a Callable with the ResultCallback that should receive its outcome; both fields are final
 * and set only in the constructor.
 */
package app.feed;

import java.util.concurrent.Callable;

/**
 * Container for a callable and callback.
 */
public final class CallableWithCallback {
  public final Callable task;
  public final ResultCallback callback;

  public CallableWithCallback(
    final Callable task,
    final ResultCallback callback) {
    this.task =
      task;
    this.callback =
      callback;
  }
}
