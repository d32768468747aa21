package app.feed;

import android.content.Context;

/**
 * What ComponentResolver runs a query across: the plugin list (its name and context, as PluginList
 * keeps them) and the session the request belongs to. getPlugins() gives the list to walk; each
 * element it yields is the PluginList itself, standing at its current plugin id.
 */
public interface PluginInput {
    Context getContext();

    String getSessionId();

    String getName();

    Iterable getPlugins();
}
