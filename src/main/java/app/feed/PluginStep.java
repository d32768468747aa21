package app.feed;

/** A plugin that, when it matches a query, turns the value of the steps before it into its own. */
public interface PluginStep {
    boolean matches(Object query);

    /** The value after this step; never null. */
    Object chain(Object query, Object previous);
}
