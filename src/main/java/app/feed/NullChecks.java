package app.feed;

public final class NullChecks {
    public static void requireNonNull(Object value) {
        if (value == null) {
            // Throwing null raises a NullPointerException, so a null value fails here at once.
            throw null;
        }
    }

    /** Fails with the name of the value when it is null. */
    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkNotNull(Object value, String name) {
        requireNonNull(value, name);
    }

    public static void checkNotNull(Object value) {
        requireNonNull(value);
    }
}
