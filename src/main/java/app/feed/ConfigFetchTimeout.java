package app.feed;

/** Fails a config request that is still unanswered when it runs. */
public final class ConfigFetchTimeout implements Runnable {
    public final ConfigRequestManager manager;
    public final ConfigFetchSubscriber subscriber;

    public ConfigFetchTimeout(ConfigRequestManager manager, ConfigFetchSubscriber subscriber) {
        this.manager = manager;
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        if (subscriber.finish()) {
            subscriber.listener.onConfigFetched(false);
        }
    }
}
