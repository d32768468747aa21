package app.feed;

/** Turns an entry point read back from a parcel into its value: an empty one is no entry point. */
public final class SearchEntryPointParser {
    public static String parse(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
