/*
 * Wraps a ResultCallback so that its ImageRequestState goes back through releaseState once the
 * delegate has seen the result.
 */
package app.feed;

/**
 * Notifies the delegate and then releases the request state.
 */
public final class ReleaseAfterCallback implements ResultCallback {
  public final ImageRequestState state;
  public final ResultCallback delegate;

  public ReleaseAfterCallback(final ImageRequestState state, final ResultCallback delegate) {
    this.state =
      state;
    this.delegate =
      delegate;
  }

  @Override
  public final void onSuccess(Object result) {
    // A result that is not a BitmapReference throws ClassCastException here, before the delegate
    // is called.
    BitmapReference image =
      (BitmapReference) result;

    delegate
      .onSuccess(
        image);

    ImageRequestState
      .releaseState(
        state);
  }

  @Override
  public final void onFailure(Throwable e) {
    delegate
      .onFailure(
        e);

    ImageRequestState
      .releaseState(
        state);
  }
}
