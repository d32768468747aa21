package app.feed;

public final class ReactorsDataHolder {
    public final MillisClock clock;
    public final ReactionsDataStore dataStore;
    public final ReactorsListener listener;

    /**
     * The clock is always the shared Clock instance, so only the listener comes from the caller.
     */
    public ReactorsDataHolder(InjectorContext controller, ReactorsListener listener2) {
        this.clock = SystemClock2.INSTANCE;
        this.dataStore = ReactionsDataStore.getInstance(controller);
        this.listener = listener2;
    }
}
