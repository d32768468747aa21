/*
 * Receives the outcome of a lookup started by SuggestionPresenter.requestSuggestions. A result is
 * posted to the presenter's main-looper handler, which updates the view. Either outcome ends the
 * performance marker that method started, with a different status value for success and failure.
 */
package app.feed;

import android.os.Message;

public final class SuggestionFutureCallback implements ResultCallback8 {
    public final SuggestionPresenter presenter;

    public SuggestionFutureCallback(final SuggestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final Object result) {
        final SuggestionResult obj = (SuggestionResult) result;
        final Message message = this.presenter.handler.obtainMessage();
        message.obj = obj;
        this.presenter.handler.sendMessage(message);
        this.presenter.perfLogger.markerEnd(15073281, (short) 2);
    }

    @Override
    public final void onFailure(final Throwable t) {
        this.presenter.perfLogger.markerEnd(15073281, (short) 4);
    }
}
