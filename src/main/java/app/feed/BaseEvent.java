package app.feed;

/** The base of the events posted on the app's event buses; subscribers pick events by class. */
public abstract class BaseEvent implements Event {
}
