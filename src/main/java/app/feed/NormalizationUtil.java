package app.feed;

/** Values sent to the back end as they are, with an absent one sent as empty text. */
public final class NormalizationUtil {
    private NormalizationUtil() {
    }

    public static String normalize(String value) {
        return value == null ? "" : value;
    }
}
