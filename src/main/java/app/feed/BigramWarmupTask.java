package app.feed;

/** Reads the loaded model's counts ahead of the first suggestion, and takes on its version. */
public final class BigramWarmupTask implements Runnable {
    public final BigramSession engine;

    public BigramWarmupTask(BigramSession engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        BigramModel model = engine.model;
        if (model.index != null) {
            model.index.warm();
            model.version = model.rootFieldValue;
        }
    }
}
