package app.feed;

/** Maker of event handlers under its other name. */
public final class EventHandlerFactory extends ComponentEventDispatcher {
    private EventHandlerFactory() {
    }
}
