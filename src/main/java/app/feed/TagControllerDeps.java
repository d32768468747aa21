/*
 * Gathers what a tag controller needs into one object: a lazy provider, the session user store,
 * the shared clock instance, the tag listener and the hosting video feed fragment. All of these
 * are filled in by the constructor.
 */
package app.feed;

public final class TagControllerDeps {
    public ScopedProvider2 lazyFactory;
    public VideoFeedFragment fragmentHost;
    public final MillisClock defaultsConfig;
    public final UserStore sessionStore;
    public TagListener tagListener;

    public TagControllerDeps(InjectorContext injectorContext, TagListener tagListener, VideoFeedFragment videoFeedFragment) {
        this.lazyFactory = new ScopedProvider2(2, injectorContext);
        this.sessionStore = UserStore.getInstance(injectorContext);
        this.defaultsConfig = SystemClock2.instance;
        this.tagListener = tagListener;
        this.fragmentHost = videoFeedFragment;
    }
}
