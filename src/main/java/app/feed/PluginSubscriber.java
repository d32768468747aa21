package app.feed;

/** An {@link EventSubscriber} of a player plugin or controller. */
public abstract class PluginSubscriber extends EventSubscriber {
}
