package app.feed;

/** The reshare sheet's settings, read live from the configuration store (-Dmc.KEY / -Dgk.KEY set them in a start). */
public final class ShareSheetConfig {
    /** Suggested people and groups to send the story to, above the sheet. */
    public static final long SUGGESTIONS_ENABLED = 283523677030841L;

    public final GatekeeperStore mobileConfig = GatekeeperStoreImpl.getInstance();

    public ShareSheetConfig(InjectorContext injector) {
    }

    public boolean isSuggestionsEnabled() {
        return mobileConfig.getBoolean(SUGGESTIONS_ENABLED);
    }
}
