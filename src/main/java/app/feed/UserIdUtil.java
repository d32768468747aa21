package app.feed;

/** Reads user ids, which are decimal numbers kept as strings. */
public final class UserIdUtil {
    private UserIdUtil() {
    }

    /** The id as a number, or null when it is null or not a decimal long. */
    public static Long tryParseLong(String id) {
        if (id == null) {
            return null;
        }
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
