/*
 * Holds a construction-time context and a fixed plugin name, plus a menu controller and menu state
 * that callers assign later.
 */
package app.feed;

import android.content.Context;

public final class ProfileMenuHolder {
    public PluginController menuController;
    public ProfileMenuState menuState;
    public final Context context;
    public final String pluginName = "MibProfileMenu";

    public ProfileMenuHolder(Context context) {
        this.context = context;
    }
}
