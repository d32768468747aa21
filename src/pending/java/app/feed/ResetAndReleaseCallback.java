/*
 * Wraps a ResultCallback for a request that keeps an in-progress flag on its ImageRequestState,
 * and clears that flag on either outcome.
 */
package app.feed;

/**
 * Resets the task in progress flag, notifies the delegate and then releases the request state.
 */
public final class ResetAndReleaseCallback implements ResultCallback {
  public final ImageRequestState state;
  public final ResultCallback delegate;

  public ResetAndReleaseCallback(final ImageRequestState state, final ResultCallback delegate) {
    this.state =
      state;
    this.delegate =
      delegate;
  }

  @Override
  public final void onSuccess(Object result) {
    BitmapReference reference =
      (BitmapReference) result;

    // Cleared before the delegate runs, so the delegate already sees the request as finished and
    // may start another one.
    state
      .inProgress =
        false;

    delegate
      .onSuccess(
        reference);

    ImageRequestState
      .releaseState(
        state);
  }

  @Override
  public final void onFailure(Throwable e) {
    // The finally block releases the state even when the delegate's onFailure throws.
    try {
      state
        .inProgress =
          false;

      delegate
        .onFailure(
          e);
    } finally {
      ImageRequestState
        .releaseState(
          state);
    }
  }
}
