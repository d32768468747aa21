package app.feed;

/** Where a page's videos tab is offered from feed (binding 16510): flags read from the gatekeepers (41690). */
public class VideoTabConfig {
    public final ScopedProvider2 $ul$_provider;

    public VideoTabConfig(InjectorContext injector) {
        this.$ul$_provider = new ScopedProvider2(1, injector);
    }
}
