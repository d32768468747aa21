package app.feed;

/** Base of the events posted on the app's event buses (feedback, story and model updates). */
public abstract class AbstractBusEvent implements Event {
}
