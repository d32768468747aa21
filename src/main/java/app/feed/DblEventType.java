package app.feed;

/** The device-based login's prompts; a logger picks each event's name by its ordinal. */
public enum DblEventType implements DblEvent {
    DBL_SHOW_NUX,
    DBL_REJECT_NUX,
    DBL_SHOW_ACCOUNTS,
    DBL_SHOW_LOGGED_IN_SETTINGS,
    DBL_SHOW_INPUT_PASSWORD,
    DBL_PW_SAVE_PROMPT
}
