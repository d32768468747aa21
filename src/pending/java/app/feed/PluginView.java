/*
 * PluginSelector subclass that only passes the context to its superclass.
 */
package app.feed;

import android.content.Context;

public final class PluginView extends PluginSelector {
    public PluginView(final Context context) {
        super(context);
    }
}
