/*
 * A ViewPool created with pool size 4 whose createView builds no view: it adds a null entry to
 * seen and returns null. The config and context are stored as given.
 */
package app.feed;

import android.content.Context;
import android.view.ViewGroup;

public final class PlaceholderViewHolder extends ViewPool {
    public final PlaceholderConfig config;
    public final Context context;

    @Override
    public final Resettable2 createView() {
        this.seen.add(null);
        return null;
    }

    public PlaceholderViewHolder(ViewGroup viewGroup, Context context, PlaceholderConfig config) {
        super(viewGroup, 4);
        this.config = config;
        this.context = context;
    }
}
