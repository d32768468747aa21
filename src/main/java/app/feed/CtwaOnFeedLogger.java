package app.feed;

/** Logs the click-to-WhatsApp on-feed sheet's impressions through the analytics logger in its scope. */
public class CtwaOnFeedLogger {
    public final ScopedProvider2 injectorHolder;

    public CtwaOnFeedLogger(InjectorContext injector) {
        injectorHolder = new ScopedProvider2(1, injector);
    }
}
