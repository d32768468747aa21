package app.feed;

/** Where an {@link Action} sends follow-up messages and reports how it finished its message. */
public interface ActionSink {
    void dispatch(String message);

    void dispatch(String message, Object payload);

    void complete(EventResult result);

    void complete(EventResult result, Object payload);
}
