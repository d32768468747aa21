package app.feed;

import android.view.View;

/** What the likes tooltip of a feed row needs: the likes label it points at, its text and the item. */
public final class FeedItemHolder {
    public final ScopedProvider2 injector;
    public final View anchorView;
    public final String tooltipText;
    public final FeedItemModel item;

    public FeedItemHolder(InjectorContext injectorContext, View anchorView, String tooltipText, FeedItemModel item) {
        this.injector = new ScopedProvider2(4, injectorContext);
        this.anchorView = anchorView;
        this.tooltipText = tooltipText;
        this.item = item;
    }
}
