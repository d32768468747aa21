package app.feed;

import java.util.concurrent.Callable;

/** One lookup of the suggestions for a word, run on the engine's executor. */
public final class SuggestionRequest implements Callable<SuggestionResult> {
    public final BigramSession engine;
    public final String word;
    public final String textBefore;

    public SuggestionRequest(BigramSession engine, String word, String textBefore) {
        this.engine = engine;
        this.word = word;
        this.textBefore = textBefore;
    }

    @Override
    public SuggestionResult call() {
        return new SuggestionResult(word, engine.suggest(word, textBefore));
    }
}
