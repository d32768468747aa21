package app.feed;

import java.util.concurrent.Callable;

/** Teaches the model the word the user chose over the default suggestion for what they typed. */
public final class PredictionTask implements Callable<Integer> {
    public final BigramSession engine;
    public final String typed;
    public final String chosen;

    public PredictionTask(BigramSession engine, String typed, String chosen) {
        this.engine = engine;
        this.typed = typed;
        this.chosen = chosen;
    }

    @Override
    public Integer call() {
        return engine.model.learn(chosen);
    }
}
