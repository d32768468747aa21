package app.feed;

/** Reports errors caught by the bot-detection helpers as soft errors, so they never crash the app. */
public final class ErrorReporter6 {
    private ErrorReporter6() {}

    public static void report(Throwable error) {
        SoftErrorReporter.getInstance().softReport("BotDetection", String.valueOf(error), error, 1);
    }
}
