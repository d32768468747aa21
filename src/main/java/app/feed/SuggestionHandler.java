package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.common.collect.ImmutableList;

/** Shows a lookup's suggestions, unless the word has changed since it was asked for. */
public final class SuggestionHandler extends Handler {
    public final SuggestionPresenter presenter;

    public SuggestionHandler(SuggestionPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message message) {
        Pair<String, ImmutableList<String>> result = (Pair<String, ImmutableList<String>>) message.obj;
        if (result.first.equals(presenter.currentWord)) {
            ((ScriptSuggestionView) presenter.view).setSuggestions(result.first, result.second);
        }
    }
}
