package app.feed;

/** Why the short-form video share sheet opened (the open event's "reason"). */
public enum SharesheetOpenReason {
    INSPIRATION_COMPOSER_NEXT_BUTTON
}
