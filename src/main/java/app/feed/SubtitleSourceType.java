package app.feed;

/**
 * List of available subtitle source types.
 */
public enum SubtitleSourceType {
    LOCALE,
    AUTO_GENERATED,
    OFF;

    SubtitleSourceType() {
    }
}
