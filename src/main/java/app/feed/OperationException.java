package app.feed;

/** A handler was given an operation type it does not serve. */
public class OperationException extends IllegalArgumentException {
    public OperationException(String operationType) {
        super("Unknown operation type: " + operationType);
    }
}
