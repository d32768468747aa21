package app.feed;

/** Event handler maker under its other name. */
public final class Components extends ComponentEventDispatcher {
    private Components() {
    }
}
