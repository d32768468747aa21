/*
 * Receives the outcome of a learning call on the session's model: success logs the chosen and
 * typed words with the returned count at info level, and failure goes to the model's error
 * reporter as a soft report.
 */
package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Reports a correction the model failed to learn. */
public final class PredictionCallback implements FutureCallback<Integer> {
    public final BigramSession engine;
    public final String typed;
    public final String chosen;

    public PredictionCallback(BigramSession engine, String typed, String chosen) {
        this.engine = engine;
        this.typed = typed;
        this.chosen = chosen;
    }

    @Override
    public void onSuccess(Integer count) {
        android.util.Log.i("BigramSession", "learned \"" + chosen + "\" for \"" + typed + "\" (" + count + ")");
    }

    @Override
    public void onFailure(Throwable t) {
        engine.model.errorReporter.softReport("TRANSLITERATION", "learn correction", t);
    }
}
