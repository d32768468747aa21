/*
 * Holds the view holder, story id, pending chain future and scoped provider that
 * EndscreenChainFetchCallback reads.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

public final class EndscreenChainState {
    public EndscreenViewHolder endscreenHelper;
    public String storyId;
    public ListenableFuture chainFuture;
    public ScopedProvider2 injectorProvider;

    public EndscreenChainState(InjectorContext injector) {
        this.injectorProvider = new ScopedProvider2(3, injector);
    }

}
