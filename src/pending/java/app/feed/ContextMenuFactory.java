/*
 * Builds a context menu from a spec that InterfaceSpecLoader loads under this factory's plugin
 * name and context. The controller, analytics and menu state are passed to the loader as an
 * argument array in that order, using whatever values those fields hold when createContextMenu
 * runs.
 */
package app.feed;

import android.content.Context;

public final class ContextMenuFactory {
    public final Context context;
    public final String pluginName = "MibContextMenu";
    public RecyclerOwner analytics;
    public PluginController controller;
    public Callback2 menuState;

    public ContextMenuFactory(Context context) {
        this.context = context;
    }

    public final MibContextMenu createContextMenu() {
        return new MibContextMenu((MibContextMenuSpec) InterfaceSpecLoader.load("com_facebook_messaginginblue_threadview_features_contextmenu_plugins_interfaces_render_MibContextMenuInterfaceSpec", this.pluginName, this.context, new Object[]{this.controller, this.analytics, this.menuState}));
    }
}
