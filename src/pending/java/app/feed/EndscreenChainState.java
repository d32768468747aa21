package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Mutable state shared with EndscreenChainFetchCallback. A null chainFuture makes that callback
 * ignore results.
 */
public final class EndscreenChainState {
    public EndscreenViewHolder endscreenHelper;
    public String storyId;
    public ListenableFuture chainFuture;
    public ScopedProvider injectorProvider;

    public EndscreenChainState(InjectorLike injector) {
        this.injectorProvider = new ScopedProvider(3, injector);
    }

}
