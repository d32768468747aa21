package app.feed;

import java.util.Locale;

/** Error texts: a message with its arguments put in (Locale.US, so logs read the same everywhere). */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(Locale.US, message, args);
    }
}
