/*
 * Future callback for the re-add request. It ignores success, and on any failure it shows the
 * generic error message through the injected toaster.
 */
package app.feed;

import com.facebook.lasso.R;

public final class InviteErrorCallback implements ResultCallback8 {
    public final Toaster2 errorSink;

    public InviteErrorCallback(Toaster2 errorSink) {
        this.errorSink = errorSink;
    }

    @Override
    public final void onSuccess(final Object obj) {}

    @Override
    public final void onFailure(Throwable th) {
        this.errorSink.show(new ErrorMessage(R.string.generic_error_message));
    }
}
