package app.feed;

/** Runs the feed's teardown off the main thread. */
public final class FeedTeardownTask implements Runnable {
    public final FeedTeardown feedTeardown;

    public FeedTeardownTask(FeedTeardown feedTeardown) {
        this.feedTeardown = feedTeardown;
    }

    @Override
    public void run() {
        feedTeardown.tearDown();
    }
}
