package app.feed;

/**
 * The avatar stickers' first-run prompt in the editor (binding 25408): whether it is turned on,
 * the query that asks whether the person still has to see it, and the dialog that shows it.
 */
public final class StickerNuxManager {
    public final FeatureGate featureCheck;
    public final StickerNuxLoader loader;
    public StickerNuxDialog dialog;

    public StickerNuxManager(InjectorContext injector) {
        this.featureCheck = new FeatureGate(injector, 25408L);
        this.loader = new StickerNuxLoader(injector, this);
    }
}
