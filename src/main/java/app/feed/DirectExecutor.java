package app.feed;

import java.util.concurrent.Executor;

/** Runs each task at once on the thread that hands it over. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
