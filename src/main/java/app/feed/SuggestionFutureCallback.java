package app.feed;

import android.util.Pair;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/** Ends the lookup's performance marker and hands its suggestions to the main thread. */
public final class SuggestionFutureCallback implements FutureCallback<Pair<String, ImmutableList<String>>> {
    public final SuggestionPresenter presenter;

    public SuggestionFutureCallback(SuggestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Pair<String, ImmutableList<String>> result) {
        presenter.perfLogger.markerEnd(15073281, (short) 2);
        presenter.handler.obtainMessage(0, result).sendToTarget();
    }

    @Override
    public void onFailure(Throwable t) {
        if (!(t instanceof CancellationException)) {
            presenter.perfLogger.markerEnd(15073281, (short) 3);
            presenter.engine.model.errorReporter.softReport("TRANSLITERATION", "suggestion lookup", t);
        }
    }
}
