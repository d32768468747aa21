package app.feed;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/** One lookup of the suggestions for a word, run on the engine's executor. */
public final class SuggestionRequest implements Callable<Pair<String, ImmutableList<String>>> {
    public final BigramSession engine;
    public final String word;
    public final String textBefore;

    public SuggestionRequest(BigramSession engine, String word, String textBefore) {
        this.engine = engine;
        this.word = word;
        this.textBefore = textBefore;
    }

    @Override
    public Pair<String, ImmutableList<String>> call() {
        return Pair.create(word, engine.suggest(word, textBefore));
    }
}
