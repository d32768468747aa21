package app.feed;

/** Argument checks of builders that name the missing value. */
public final class PreconditionsHelper {
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }
}
