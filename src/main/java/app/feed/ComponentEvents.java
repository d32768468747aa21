package app.feed;

/** Event handler maker under its other name (handleEvent hands an error event up). */
public final class ComponentEvents extends ComponentEventDispatcher {
    private ComponentEvents() {
    }

    public static void handleEvent(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }
}
