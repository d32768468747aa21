package app.feed;

/** Error event under its other name. */
public class EventPayload extends ComponentEvent2 {
}
