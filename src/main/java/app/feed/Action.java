package app.feed;

/**
 * One step run for a message of the camera's state controller. It reads and writes the attribute
 * store and may send further messages through the sink.
 */
public abstract class Action {
    public abstract void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload);
}
