package app.feed;

/** Writes the server upsell badges as JSON into the sprouts' preferences; failures are logged and reported. */
public final class UpsellCacheWriter {
    public final DebugInfoFormatter serializer;
    public final UpsellCacheLogger eventLogger;
    public final ErrorReporter2 errorReporter;
    public final InlineSproutsPrefsStore prefsStore;

    public UpsellCacheWriter(InjectorContext injectorContext) {
        this.serializer = (DebugInfoFormatter) ServiceLocator2.getService(8249, injectorContext);
        this.eventLogger = new UpsellCacheLogger(injectorContext);
        this.errorReporter = (ErrorReporter2) ServiceLocator2.getService(41602, injectorContext);
        this.prefsStore = (InlineSproutsPrefsStore) ServiceLocator2.getService(25339, injectorContext);
    }
}
