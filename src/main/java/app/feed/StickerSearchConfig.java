package app.feed;

/** Sticker keyboard search settings read from the gatekeepers in its scope (binding 9161). */
public class StickerSearchConfig {
    /** Gatekeeper of the search bar's own clear button. */
    public static final long SEARCH_CLEAR_BUTTON_GATE = 284532994608007L;

    public final ScopedProvider2 provider;

    public StickerSearchConfig(InjectorContext injector) {
        provider = new ScopedProvider2(1, injector);
    }

    public boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, provider)).isEnabled(SEARCH_CLEAR_BUTTON_GATE);
    }
}
