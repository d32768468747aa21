package app.feed;

/** Whether the page recommendation composer may offer its media card: gatekeeper MEDIA_CARD_GATE. */
public final class MediaCardAvailability {
    public static final long MEDIA_CARD_GATE = 287827233479591L;

    public final GatekeeperStore gatekeepers;

    public MediaCardAvailability(InjectorContext injector) {
        this.gatekeepers = GatekeeperStoreProvider.get(injector);
    }
}
