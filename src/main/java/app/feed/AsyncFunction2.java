package app.feed;

/**
 * The code an event handler of an object that is no component runs (its instance's
 * createAsyncFunction): it gets the event and its data and answers a result. Implementations
 * answer one of its names.
 */
public interface AsyncFunction2 {
    default Object apply(ComponentEvent event, Object data) {
        return handleEvent(event, data);
    }

    default Object handleEvent(ComponentEvent event, Object data) {
        return handle(event, data);
    }

    default Object handle(ComponentEvent event, Object data) {
        return apply(event, data);
    }
}
