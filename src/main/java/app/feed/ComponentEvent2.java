package app.feed;

/** An error raised while a component was laid out or handled an event. */
public class ComponentEvent2 {
    public Throwable exception;
}
