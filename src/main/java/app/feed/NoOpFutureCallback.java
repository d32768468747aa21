/*
 * Result callback that discards both the success value and any failure.
 */
package app.feed;

public final class NoOpFutureCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
