package app.feed;

/** A server range that falls outside its text. */
public class InvalidRangeException extends Exception {
    public InvalidRangeException() {
        super("Range out of the text's bounds");
    }

    public InvalidRangeException(String message) {
        super(message);
    }
}
