package app.feed;

/**
 * Where the upload SDK reports failures that it catches.
 */
public interface ErrorHandler4 {
    void report(String category, String message, Throwable error);
}
