/*
 * Holds a reaction image prefetcher created for this injector and the shared image settings
 * instance; both are fixed at construction.
 */
package app.feed;

public final class ReactionImageCache {
    public static volatile ReactionImageCache instance;
    public final ReactionImageSettings settings;
    public final ReactionImagePrefetcher prefetcher;

    public ReactionImageCache(InjectorContext injectorThreadStack) {
        this.prefetcher = new ReactionImagePrefetcher(injectorThreadStack);
        this.settings = ReactionImageSettings.getInstance(injectorThreadStack);
    }
}
