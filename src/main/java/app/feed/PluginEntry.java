package app.feed;

/** A plugin that ComponentResolver asks first whether it matches a query, then for its result. */
public interface PluginEntry {
    boolean matches(Object query);

    /** The plugin's result for the query; null when it has none. */
    Object get(Object query);
}
