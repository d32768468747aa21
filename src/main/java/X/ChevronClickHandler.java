package X;

import android.content.Context;

import app.feed.InjectorContext;
import app.feed.PagerSource;
import app.feed.ScopedProvider2;

/**
 * What a chevron click in a carousel needs to tag the page it opens (binding 33708): the carousel's
 * pages, once the carousel sets them, and the scope's context for its reading session.
 */
public final class ChevronClickHandler {
    public PagerSource pager;
    public final Context context;
    public final ScopedProvider2 provider;

    public ChevronClickHandler(InjectorContext injector) {
        this.context = injector.getContext();
        this.provider = new ScopedProvider2(1, injector);
    }
}
