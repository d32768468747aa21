package app.feed;

/** The scope that plugins of a PluginList run in; PluginList.getPluginScope() has none to give yet. */
public final class PluginScope2 {
    private PluginScope2() {
    }
}
