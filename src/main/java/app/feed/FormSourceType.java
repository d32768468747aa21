package app.feed;

/** Where a lead form was opened from; one opened from the ads transparency pages is shown, never sent. */
public enum FormSourceType {
    UNKNOWN,
    ADS_TRANSPARENCY
}
