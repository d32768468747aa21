package app.feed;

import android.content.Context;

/**
 * The bar over the content below the watch-and-more player (PluginContext2 hands it to the
 * content): the screen's context it is shown in and its style.
 */
public final class ActionBarDelegate {
    public final Context context;
    public final ActionBarDefaults defaults;

    public ActionBarDelegate(Context context, ActionBarDefaults defaults) {
        this.context = context;
        this.defaults = defaults;
    }
}
