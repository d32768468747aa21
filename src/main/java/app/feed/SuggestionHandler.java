/*
 * Runs on the looper it is given and applies suggestion results that SuggestionFutureCallback
 * posts to the presenter's view.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.collect.ImmutableList;

public final class SuggestionHandler extends Handler {
    public final SuggestionPresenter presenter;

    public SuggestionHandler(final SuggestionPresenter presenter, final Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public final void handleMessage(final Message message) {
        // Every message sent to this handler must carry a SuggestionResult, because obj is cast
        // without a check.
        final SuggestionResult suggestionResult = (SuggestionResult) message.obj;
        // A null currentWord drops every result, and currentWord is null right after the presenter
        // is constructed.
        final String word = suggestionResult.word;
        // Ignore results for a word that is no longer being typed
        if (this.presenter.currentWord != null && this.presenter.currentWord.equals(word)) {
            ((ScriptSuggestionView) this.presenter.view).setSuggestions(word, ImmutableList.copyOf(suggestionResult.suggestions));
        }
    }
}
