package app.feed;

/** The error event a component's error handler receives. */
public class ErrorEvent extends ComponentEvent2 {
}
