/*
 * Holds a context given at construction, a fixed plugin name string, and a controller that callers
 * assign later.
 */
package app.feed;

import android.content.Context;

public final class ActionBarHolder {
    public PluginController controller;
    public final Context context;
    public final String pluginName = "MibActionBar";

    public ActionBarHolder(Context context) {
        this.context = context;
    }
}
