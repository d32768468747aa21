package app.feed;

/** Non-fatal errors, built and then handed to the error reporter. */
public final class SoftError {
    private SoftError() {}

    public static SoftErrorBuilder newBuilder(String category, String message) {
        return new SoftErrorBuilder(category, message);
    }
}
