package app.feed;

/** Base of the handlers that react to the cause of a cancellation. */
public abstract class CancellableBase {
}
