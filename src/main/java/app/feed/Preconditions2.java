package app.feed;

/**
 * Argument checks that fail with IllegalArgumentException.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
