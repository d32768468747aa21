package app.feed;

/**
 * Loads the finish screen's sticker card (binding 25407). Slots: 0 the avatar logger (25392), 1
 * the screen size (8988), 2 the GraphQL service (8766), 3 the main thread's executor (8293).
 */
public final class StickerLoader {
    public final ScopedProvider2 provider;

    public StickerLoader(InjectorContext injector) {
        this.provider = new ScopedProvider2(4, injector);
    }
}
