package app.feed;

/** The helper that a messenger plug-in's context keeps for its plug-in. */
public final class PluginContextHelper {
}
