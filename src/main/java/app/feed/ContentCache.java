package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

/** The one fetch of the checkout's auth content (binding 26042, one per application): the first caller's future is kept. */
public final class ContentCache {
    public final InjectorContext injectorContext;
    public ListenableFuture pendingFuture;

    public ContentCache(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
