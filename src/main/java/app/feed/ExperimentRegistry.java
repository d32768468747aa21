package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins waiting for the next in-app browser that opens: a caller that opens a browser with a
 * plugin of its own (the watch-and-browse launcher and its controller) adds it here, and the
 * browser takes them all in when its screen is made.
 */
public final class ExperimentRegistry {
    private static final ExperimentRegistry INSTANCE = new ExperimentRegistry();

    public final List<BaseBrowserPlugin> sessions = new ArrayList<>();

    public static ExperimentRegistry getInstance() {
        return INSTANCE;
    }

    /** The waiting plugins, now the caller's; the registry is left empty. */
    public synchronized List<BaseBrowserPlugin> takePlugins() {
        List<BaseBrowserPlugin> plugins = new ArrayList<>(this.sessions);
        this.sessions.clear();
        return plugins;
    }
}
