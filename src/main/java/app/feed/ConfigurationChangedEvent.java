package app.feed;

/** Posted on the rich document's bus when the screen's configuration (orientation, size) changes. */
public final class ConfigurationChangedEvent implements Event {
}
