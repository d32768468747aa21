package app.feed;

/** Maker of event handlers under its other name. */
public final class ComponentLifecycle extends ComponentEventDispatcher {
    private ComponentLifecycle() {
    }
}
