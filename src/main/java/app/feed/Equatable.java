package app.feed;

/** A payload handed to a component event handler (its target), compared by the handler's owner. */
public interface Equatable {
}
