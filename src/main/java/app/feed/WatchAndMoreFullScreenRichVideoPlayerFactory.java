package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Binding 41200: the provider the watch-and-more root view builds its FullscreenPlayerHost with. */
public final class WatchAndMoreFullScreenRichVideoPlayerFactory {
    public final APAProviderShape0S0000000 provider;

    public WatchAndMoreFullScreenRichVideoPlayerFactory(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 41200);
    }
}
