package app.feed;

/** Event handler under its other name; the dispatcher's handler code runs with it. */
public class EventHandler extends ComponentEvent {
    public EventHandler(ComponentInstance dispatcher, int id, Object[] params) {
        super(dispatcher, id, params);
    }
}
