package app.feed;

public final class NullChecks {
    public static void requireNonNull(Object value) {
        if (value == null) {
            // Throwing null raises a NullPointerException, so a null value fails here at once.
            throw null;
        }
    }

    public static void checkNotNull(Object value) {
        requireNonNull(value);
    }
}
