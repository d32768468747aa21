package app.feed;

/** An entity range that does not fit its text. */
public class EntityException extends Exception {
    public EntityException(String message) {
        super(message);
    }
}
