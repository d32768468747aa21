package app.feed;

/** Event handler under its other name. */
public class ComponentEventHandler extends EventHandler {
    public ComponentEventHandler(ComponentInstance dispatcher, int id, Object[] params) {
        super(dispatcher, id, params);
    }
}
