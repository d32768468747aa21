package app.feed;

/** A screen was asked for a view of a type it does not have. */
public final class ViewTypeException extends RuntimeException {
    public ViewTypeException(String message) {
        super(message);
    }
}
