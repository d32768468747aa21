package app.feed;

/** Where an {@link Action} sends follow-up messages and reports how it finished its message. */
public interface ActionSink {
    void dispatch(String message);

    void dispatch(String message, Object payload);

    /** Sends message with a string resource (the text to show) as its payload. */
    default void dispatchWithResource(String message, int resId) {
        dispatch(message, resId);
    }

    /** Sends message with no payload, under the name some actions give dispatch. */
    default void send(String message) {
        dispatch(message);
    }

    /** Sends an error message with a string resource (the text to show) as its payload. */
    default void sendError(String message, int resId) {
        dispatch(message, resId);
    }

    default void dispatchWithPayload(String message, Object payload) {
        dispatch(message, payload);
    }

    /** The attributes of the controller this sink belongs to; a sink that keeps none refuses. */
    default AttributeView getAttributes() {
        throw new UnsupportedOperationException("This sink keeps no attributes");
    }

    void complete(EventResult result);

    void complete(EventResult result, Object payload);

    /** {@link #complete} under the name some music actions call it by. */
    default void emit(EventResult result) {
        complete(result);
    }

    default void emitWith(EventResult result, Object payload) {
        complete(result, payload);
    }

    /** Sends message with payload, under the name some music actions call it by. */
    default void emitWith(String message, Object payload) {
        dispatch(message, payload);
    }
}
